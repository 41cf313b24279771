/*
 * Invoking it suspends on the view model's loadAccount.restoreSession() call.
 */
package app.launch

/** Initializes the logged-in account. */
class InitLoggedAccountCoroutine (
    private val viewModel: LaunchViewModel
) {

    suspend operator fun invoke() {
        viewModel.loadAccount.restoreSession()
    }
}
