package app.genres

import app.usecase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import user.AppUserManager

class GetGenresFromIds(
    private val appUserManager: AppUserManager,
    private val fetchAllMediaGenres: FetchAllMediaGenres,
) : UseCase<String>() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: Any?): String = execute(params as Pair<Int, List<Int>>)

    suspend fun execute(
        pair: Pair<Int, List<Int>>
    ): String = withContext(
        context = Dispatchers.Default
    ) {
        // Joins names in id order with ", ", so ids [3, 7] give "name3, name7". A first value
        // other than 0 or 1 yields an empty string.
        buildString {
            // if first == 0 (i.e. is movie), second lists Int ids for genres of a movie
            // if first == 1 (i.e. is tv), second lists Int ids for genres of a tv series

            if (
                appUserManager.movieGenres.isNullOrEmpty() || appUserManager.tvGenres.isNullOrEmpty()
            ) {
                // The result is ignored, so a map still null afterwards makes the !! below throw.
                fetchAllMediaGenres.execute(Unit)
            }
            if (pair.first == 0) {
                pair.second.forEachIndexed { i, j ->
                    if (i != 0) /*if second genre and after*/ append(", ")
                    // An id absent from the map appends the text null.
                    append(appUserManager.movieGenres!![j])
                }
            } else if (pair.first == 1) {
                pair.second.forEachIndexed { i, j ->
                    if (i != 0) /*if second genre and after*/ append(", ")
                    append(appUserManager.tvGenres!![j])
                }
            }
        }
    }

}
