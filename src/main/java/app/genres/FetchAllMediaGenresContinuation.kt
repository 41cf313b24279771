/*
 * Fills the movie and TV genre maps on appUserManager, each only while it is null or empty. For
 * each kind it first asks genreRepository under a key and, only if that gives nothing, calls
 * miscApi.getGenres, maps ids to names, assigns the map and writes its toString() text to
 * preferenceStore under the same key. An exception in one kind is logged and does not skip the
 * other. The result is true only when both maps end non-empty.
 */
package app.genres

import android.util.Log

suspend fun FetchAllMediaGenres.fetchGenreMaps(): Boolean {
    if (appUserManager.movieGenres.isNullOrEmpty()) {
        try {
            val prefs2Movie = genreRepository.execute("MovieGenres") as HashMap<Int, String>?
            if (!prefs2Movie.isNullOrEmpty()) {
                appUserManager.movieGenres = prefs2Movie
            } else {
                miscApi.getGenres ("movie").let { response ->

                    if(response.isSuccessful){

                        // get genre names from genre ids
                        val temp = HashMap<Int, String>()
                        // A null body yields an empty map, which is still assigned, so the next
                        // call retries.
                        for (genre in response.body()?.genres ?: emptyList()) {
                            // A missing name becomes an empty string; a repeated id keeps the last
                            // name.
                            temp[genre.id] = genre.name?: ""
                        }
                        appUserManager.movieGenres = temp

                        // store all the (id, name) pairs
                        preferenceStore.putString("MovieGenres", temp.toString())
                    }
                }
            }
        } catch (e: Exception) {
            Log.w("kc.b", e)
        }
    }

    if (appUserManager.tvGenres.isNullOrEmpty()) {
        try {
            val prefs2Tv = genreRepository.execute("TvGenres") as HashMap<Int, String>?
            if (!prefs2Tv.isNullOrEmpty()) {
                appUserManager.tvGenres = prefs2Tv
            } else {

                miscApi.getGenres("tv").let { response ->
                    if(response.isSuccessful){

                        // get genre names from genre ids
                        val temp = HashMap<Int, String>()
                        for (genre in response.body()?.genres ?: emptyList()) {
                            temp[genre.id] = genre.name?: ""
                        }
                        appUserManager.tvGenres = temp

                        // store all the (id, name) pairs
                        preferenceStore.putString("TvGenres", temp.toString())
                    }
                }
            }
        } catch (e: Exception) {
            Log.w("kc.b", e)
        }
    }

    // true only when both genre maps are available
    return !appUserManager.movieGenres.isNullOrEmpty()
        && !appUserManager.tvGenres.isNullOrEmpty()
}
