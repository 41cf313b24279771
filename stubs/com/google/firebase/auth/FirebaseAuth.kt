/*
 * Stand-in for Firebase Authentication: not the real service. Firebase is not here: signing in
 * always fails and there is never a current user. It has only the members the app calls.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    val currentUser: FirebaseUser? get() = null

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(IllegalStateException("Firebase Authentication is not available"))

    fun signOut() {}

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

interface AuthResult

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = object : AuthCredential() {}
}
