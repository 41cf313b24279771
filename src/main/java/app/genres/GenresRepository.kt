package app.genres

import android.content.SharedPreferences
import app.usecase.UseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Reads back a genre map that fetchGenreMaps stored as HashMap.toString() under a preference key
 * ("MovieGenres", "TvGenres"): "{28=Action, 12=Adventure}" gives {28: Action, 12: Adventure}.
 * Null when nothing is stored. Also named CacheKey.
 */
class GenresRepository(private val sharedPreferences: SharedPreferences) : UseCase<HashMap<Int, String>?>() {
    override suspend fun execute(params: Any?): HashMap<Int, String>? {
        val stored = sharedPreferences.getString(params as String, null) ?: return null
        val genres = HashMap<Int, String>()
        // Entries are split only where ", " is followed by the next "id=", so a name may hold ", ".
        for (entry in stored.removeSurrounding("{", "}").split(Regex(", (?=-?\\d+=)"))) {
            val id = entry.substringBefore('=').toIntOrNull() ?: continue
            genres[id] = entry.substringAfter('=')
        }
        return genres
    }
}

class CacheKeyProvider(private val sharedPreferences: Provider<out SharedPreferences>) : Factory<GenresRepository> {
    override fun get() = GenresRepository(sharedPreferences.get())
}
