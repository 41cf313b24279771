package app.moreoptions.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Stores the chosen theme under "AppTheme", which the app reads when it starts. */
class ChangeThemeCoroutine(private val viewModel: MoreOptionsViewModel, private val theme: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { viewModel.preferencesEditor.putInt(theme, "AppTheme") }
    }
}
