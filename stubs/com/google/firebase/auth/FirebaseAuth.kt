/*
 * Stand-in for Firebase Authentication: not the real service. Firebase is not here: only a Google
 * credential with an id token (which only a test's sign-in gives) signs in, as a user whose uid is
 * that token; any other sign-in fails. It has only the members the app calls.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val idToken = (credential as GoogleCredential).idToken
            ?: return Tasks.forException(IllegalStateException("Firebase Authentication is not available"))
        currentUser = object : FirebaseUser() {
            override val uid = idToken
        }
        return Tasks.forResult(object : AuthResult {})
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

abstract class FirebaseUser {
    abstract val uid: String
}

abstract class AuthCredential

internal class GoogleCredential(val idToken: String?) : AuthCredential()

interface AuthResult

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleCredential(idToken)
}
