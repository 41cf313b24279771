package app.list

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia

/** One section of a person's credits: its position, its title (a department or "Acting") and its titles. */
data class ListSection(val index: Int, val title: String, val items: List<TmdbMedia>)
