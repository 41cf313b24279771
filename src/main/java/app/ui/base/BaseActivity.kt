/*
 * Base activity that sends both the toolbar home button and system back through the back
 * dispatcher, where a BackPressedCallback for this activity is registered. It reads preferences
 * from the application component and starts a Play in-app review request on one particular visit
 * count.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.quavivio.watchlist.Cinelist
import androidx.appcompat.app.AppCompatActivity as d_2
import review.ReviewFlowListener
import user.AppUserManager

abstract class BaseActivity : d_2() {

    /**
     * Resolved on first access to prefs, by which time the application object is attached.
     */
    private val cinelistComponent by lazy { (application as Cinelist).component.apiService }

    private var reviewManager: ReviewManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))

        // Equality rather than a threshold means the review flow is requested only on the visit
        // where the count is exactly 8.
        if (prefs.appVisitCount == 8) {
            val context: Context = applicationContext ?: this

            val manager = ReviewManagerFactory.create(context)
            reviewManager = manager
            val reviewTask = manager.requestReviewFlow()
            reviewTask.addOnCompleteListener(ReviewFlowListener(this))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Going through the dispatcher lets the registered callback handle the home button
                // the same way it handles system back.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    val prefs: AppUserManager get() = cinelistComponent

    open fun onBackNavigation() {
        finish()
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
