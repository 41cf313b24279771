package app.packageinfo

import android.content.Context
import app.result.Result

/**
 * Turns failed calls into the app's failure result, and failures into the text a log or a toast
 * shows.
 */
object ErrorMessages {
    /** An HTTP error answer (status code and status message) as a failure. */
    @JvmStatic
    fun <T> fromResponse(code: Int, message: String?): Result<T> =
        Result.Failure(Exception("HTTP $code $message"))

    /** A thrown exception as a failure. */
    @JvmStatic
    fun <T> fromThrowable(throwable: Throwable): Result<T> = Result.Failure(throwable)

    /** The text for a failure; the context is for messages that need resources. */
    @JvmStatic
    fun format(context: Context?, throwable: Throwable): String =
        throwable.message ?: throwable.toString()
}
