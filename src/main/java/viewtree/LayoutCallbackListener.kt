package viewtree

import android.view.View
import android.view.ViewTreeObserver

/** Once view has been laid out, hands its width to onWidth (one time). */
class LayoutCallbackListener(private val view: View, private val onWidth: (Int) -> Any?) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        onWidth(view.width)
    }
}
