package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import com.quavivio.watchlist.Cinelist
import f.d_2
import review.ReviewFlowListener
import user.AppUserManager

abstract class BaseActivity : d_2() {

    /**
     * Resolved on first use. The application must be Cinelist or the cast throws.
     */
    private val cinelistComponent by lazy { (application as Cinelist).component.appUserManager() }

    private var reviewManager: p7.e? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))

        // The request below is made only when accountType is 8.
        if (settings.accountType == 8) {
            // Falls back to the activity itself if no application context is returned.
            val context: Context = applicationContext ?: this

            val manager = p7.e(p7.g_2(context))
            reviewManager = manager
            val reviewService = manager.a
            val logger = p7.g_2.c
            logger.g("requestInAppReview (%s)", reviewService.b)
            val reviewTask: s7.n_2<Any?>
            // Without a service the request cannot be sent, so a task is built here and failed at
            // once. The listener attached below still gets an outcome.
            if (reviewService.a == null) {
                logger.c("Play Store app is either not installed or not the official version")
                val error = p7.a_2()
                reviewTask = s7.n_2()
                // Completes the task right away with the error
                synchronized(reviewTask.a) {
                    // A task may complete only once. The check and both writes share one lock.
                    if (reviewTask.c) {
                        throw IllegalStateException("Task is already complete")
                    }
                    reviewTask.c = true
                    reviewTask.e = error
                }
                reviewTask.b.b(reviewTask)
            } else {
                val completionSource = s7.j_2<Any?>()
                reviewService.a.b(k7.j_2(reviewService, completionSource, completionSource, 1), completionSource)
                reviewTask = completionSource.a
            }
            reviewTask.b.a(s7.e(s7.d_2.a, ReviewFlowListener(this)))
            reviewTask.c()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up goes through the back dispatcher, so it runs the same callbacks as system back.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    val settings: AppUserManager get() = cinelistComponent

    open fun closeScreen() {
        finish()
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
