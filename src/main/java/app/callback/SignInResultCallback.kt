package app.callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity

/**
 * The Google sign-in screen's answer: the signed-in account goes on to Firebase; a sign-in that did
 * not complete offers to try again.
 */
class SignInResultCallback(private val kind: Int, private val activity: MoreOptionsActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        if (result.resultCode == Activity.RESULT_OK && account.isSuccessful) {
            activity.firebaseAuthWithGoogle(account.result.idToken!!)
        } else {
            activity.showSignInErrorDialog()
        }
    }
}
