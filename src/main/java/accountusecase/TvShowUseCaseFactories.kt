/*
 * Two factories build TV show use cases that need only the list API. The account manager provider
 * and the binding index are accepted but never read.
 */
package accountusecase

import app.tvshow.usecase.GetTmdbTvShowDetails
import app.tvshow.usecase.GetTvShowCredits
import dagger.internal.Factory
import javax.inject.Provider
import remote.tmdb.ListApi
import user.AppUserManager

/** The last argument is the component's binding index; one factory builds one use case. */
class GetTmdbTvShowDetailsFactory(
    private val service: Provider<out ListApi>,
    @Suppress("UNUSED_PARAMETER") config: Provider<out AppUserManager>,
    @Suppress("UNUSED_PARAMETER") index: Int
) : Factory<GetTmdbTvShowDetails> {
    /**
     * Only the ListApi provider is read, and a new use case is built per get.
     */
    override fun get() = GetTmdbTvShowDetails(service.get())
}

class GetTvShowCreditsFactory(
    private val service: Provider<out ListApi>,
    @Suppress("UNUSED_PARAMETER") config: Provider<out AppUserManager>,
    @Suppress("UNUSED_PARAMETER") index: Int
) : Factory<GetTvShowCredits> {
    override fun get() = GetTvShowCredits(service.get())
}
