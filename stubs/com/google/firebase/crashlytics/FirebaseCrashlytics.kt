/*
 * Stand-in for Firebase Crashlytics: not the real service. Firebase is not here: a recorded
 * exception is only written to the log. It has only the members the app calls.
 */
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) {
        Log.w("FirebaseCrashlytics", "recordException", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
