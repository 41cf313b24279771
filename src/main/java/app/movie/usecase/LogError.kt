package app.movie.usecase

import android.util.Log

/** Logs a failed call of a movie use case; the caller turns the exception into a Failure. */
internal fun logError(exception: Throwable) {
    Log.w("MovieUseCase", exception)
}
