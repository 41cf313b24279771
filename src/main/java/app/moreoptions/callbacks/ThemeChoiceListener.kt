/*
 * Handles a pick in the theme dialog, acting only when the checked position differs from the
 * earlier one. On a change it saves the position, applies the matching AppCompat night mode and
 * updates the screen subtitle. It then launches ChangeThemeCoroutine in the view model's scope and
 * restarts MoreOptionsActivity with a fade.
 */
package app.moreoptions.callbacks

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity
import theme.ThemeSettings as ThemePreferences
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatDelegate as ThemeManager

class ThemeChoiceListener(
    private val previousChoice: Int,
    private val activity: MoreOptionsActivity
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        // The choice is read from the list's checked position, so the click's which argument is
        // not used.
        val newChoice = (di as AlertDialog).listView.checkedItemPosition
        if (previousChoice != newChoice) {
            ThemePreferences.mode = newChoice
            // Positions 1 and 2 are passed through, any other position follows the system
            ThemeManager.setDefaultNightMode(
                when(newChoice) {
                    // These are AppCompat's MODE_NIGHT_NO (1) and MODE_NIGHT_YES (2); position 0,
                    // for example, maps to -1, MODE_NIGHT_FOLLOW_SYSTEM.
                    1 -> 1
                    2 -> 2
                    else -> -1
                }
            )
            activity.setThemeSubtitle(ThemePreferences.mode)
            activity.viewModel.viewModelScope.launch(block = ChangeThemeCoroutine(activity.viewModel, newChoice))
            // Finishing and starting a new instance rebuilds the screen under the newly applied
            // theme.
            activity.finish()
            val intent = Intent(activity, MoreOptionsActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            di.dismiss()
        }
    }
}
