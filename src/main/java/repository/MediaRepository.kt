package repository

/** Named only by app.util.pair.TypePair; nothing calls a member. */
interface MediaRepository
