/*
 * Stand-in for Google Sign-In: not the real service. Google's sign-in is not here: no account is
 * ever signed in and the sign-in screen does not exist. It has only the members the app calls.
 */
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = null

    /** The sign-in screen's answer never carries an account. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forException(IllegalStateException("Google Sign-In is not available"))

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient()
}

/** Never made: no account signs in. */
class GoogleSignInAccount private constructor() {
    val idToken: String? get() = null
}

class GoogleSignInClient internal constructor() {
    /** An intent that no sign-in screen answers. */
    val signInIntent: Intent get() = Intent()

    fun signOut(): Task<Void> = Tasks.forResult(null)
}

class GoogleSignInOptions private constructor() {
    class Builder(options: GoogleSignInOptions) {
        fun requestIdToken(serverClientId: String) = this

        fun requestEmail() = this

        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}
