/*
 * Fetches OMDb details for the IMDb id through the view model's use case and posts whatever it
 * returns to omdbDetailsState.
 */
package app.tvshow

class LoadOmdbDetailsCoroutine(
    private val viewModel: TvShowViewModel,
    private val imdbId: String
) {
    suspend fun execute() {
        viewModel.getOmdbContentDetails.execute(imdbId)
            .let { omdbDetailsResult ->
                viewModel.omdbDetailsState.postValue(omdbDetailsResult)
            }
    }
}
