package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's crash reporter: hands an exception it caught and recovered from to Crashlytics.
 */
class CrashReporter private constructor() {

    fun record(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance() = instance
    }
}
