package app.ui.base

import androidx.activity.OnBackPressedCallback

/** Hands system back (and the toolbar's up) to the screen's onBackNavigation. */
class BackPressedCallback(private val activity: BaseActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.onBackNavigation()
    }
}
