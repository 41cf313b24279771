/*
 * Invoking it suspends on the view model's loadUserContext call with a fresh Any().
 */
package app.launch

/** Loads the settings. */
internal class LoadSettingsCoroutine (
    private val viewModel: LaunchViewModel
) {

    suspend operator fun invoke() {
        viewModel.loadUserContext(Any())
    }
}
