/*
 * Stand-in for Google Sign-In: not the real service. Google's sign-in is not here: no account is
 * cached and the sign-in screen does not exist. Only a test may say which account the sign-in
 * screen answers with (setAccountForTest). It has only the members the app calls.
 */
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    private var accountForTest: GoogleSignInAccount? = null

    /** For tests only (the app never calls it): the id token of the account that signs in; null for none. */
    @JvmStatic
    fun setAccountForTest(idToken: String?) {
        accountForTest = idToken?.let { GoogleSignInAccount(it) }
    }

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = null

    /** The sign-in screen's answer carries the test's account, else none. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        accountForTest?.let { Tasks.forResult(it) } ?: Tasks.forException(IllegalStateException("Google Sign-In is not available"))

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient()
}

/** Made only for a test's account. */
class GoogleSignInAccount internal constructor(val idToken: String?)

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
