package app.callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity

/** The Google sign-in screen's answer: a sign-in that did not complete offers to try again. */
class SignInResultCallback(private val kind: Int, private val activity: MoreOptionsActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) activity.showSignInErrorDialog()
    }
}
