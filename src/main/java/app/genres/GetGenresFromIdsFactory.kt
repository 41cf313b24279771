/*
 * Each get builds a new GetGenresFromIds from the account manager and the genre-loading use case,
 * reading each provider once.
 */
package app.genres

import dagger.internal.Factory
import javax.inject.Provider
import user.AppUserManager

class GetGenresFromIdsFactory(
    private val appUserManager: Provider<out AppUserManager>,
    private val fetchAllMediaGenres: Provider<out FetchAllMediaGenres>
) : Factory<GetGenresFromIds> {
    override fun get() = GetGenresFromIds(appUserManager.get(), fetchAllMediaGenres.get())
}
