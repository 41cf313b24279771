package app.launch

/** Loads the media genres and posts the returned flag to the view model's state. */
internal class LoadMediaGenresCoroutine (
    private val viewModel: LaunchViewModel
) {

    suspend operator fun invoke() {
        // The genre call's return value is used directly as the loading flag.
        val loading = viewModel.fetchMediaGenres(Unit)
        // postValue works from any thread; if several posts land before dispatch, only the last is
        // delivered.
        viewModel.loadingState.postValue(loading)
    }
}
