/*
 * Walks the settings screen, reached by clicking the main screen's logo, and checks each choice
 * both on screen and after a simulated new start. restart copies a fresh AppUserManager's fields
 * onto the live user object, resets the theme mode, reruns the application's onCreate and launches
 * again, so only what SharedPreferences stored survives. The tests share one application object,
 * its SharedPref file and the server started for the class. After each test, reset clears the
 * billing and sign-in test hooks, signs Firebase out, empties AppCompat's activity list and
 * restores the default night mode. Billing and Google sign-in answers come from test setters.
 */
package com.quavivio.watchlist

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewpager2.widget.ViewPager2
import app.security.EncryptionFactory
import app.callback.MoviesFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.quavivio.watchlist.ui.bycategory.MoviesByCategoryActivity
import com.quavivio.watchlist.ui.main.MainActivity
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import theme.ThemeSettings
import user.AppUserManager
import java.io.File

/** J39–J47: the settings screen from the main screen's logo, the "Pro" purchase, the review prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppStart.startServer() }
        @AfterClass @JvmStatic fun stopServer() = AppStart.stopServer()
    }

    /**
     * The application Robolectric created; its component.apiService holds the user state and
     * settings that the tests read.
     */
    private val app = RuntimeEnvironment.getApplication() as Cinelist
    private val prefs = app.getSharedPreferences("SharedPref", Context.MODE_PRIVATE)
    /**
     * A getter rather than a stored value: it reads apiService on each use, so after app.onCreate
     * in restart it follows whatever component the app then holds.
     */
    private val user get() = app.component.apiService
    /**
     * A single unacknowledged purchase of the Pro product. The purchase test later expects
     * PurchaseSku to decrypt to this purchase's product id and token, joined by a semicolon.
     */
    private val purchase = Purchase("""{"productId":"cinelist_pro_rg2002","purchaseToken":"tok-1","orderId":"GPA.1",
        "purchaseTime":1700000000000,"acknowledged":false}""", "signature")

    @After fun reset() {
        // Undoes the purchase and account hooks that a test may set, so the next test begins with
        // neither.
        BillingClient.setPurchasesForTest(null)
        GoogleSignIn.setAccountForTest(null)
        FirebaseAuth.getInstance().signOut()
        forgetActivities()
        // j42 sets dark mode, which applies to the whole process; restoring the system-following
        // mode keeps later tests out of it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun start(): MainActivity = AppStart.follow(AppStart.launch(), MainActivity::class.java)

    /**
     * AppCompat's static list of live activities outlives each test's app (Robolectric destroys none), and
     * a theme change recreates all on it: forget those of earlier apps, whose stand-in may be gone.
     */
    private fun forgetActivities() =
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()

    /**
     * A new start of the app: what it keeps in memory is gone, only what it stored stays. The launch screen reads
     * the settings beside the genres load, and the main screen, which reads them, opens once they are read.
     */
    private fun restart(): MainActivity {
        forgetActivities()
        val fresh = AppUserManager()
        // Copies every declared field of a new AppUserManager onto the live instance. The object
        // the app holds stays the same one, but its state returns to that of a new instance.
        AppUserManager::class.java.declaredFields.forEach { it.isAccessible = true; it.set(user, it.get(fresh)) }
        // Resets the in-memory theme, so any theme after the restart must come from storage.
        ThemeSettings.mode = 0
        app.onCreate()
        val launch = AppStart.launch()
        // appVisitCount becomes positive once the launch screen has read the stored settings.
        // Waiting for it ensures they are in memory before the main screen is followed.
        assertTrue(AppStart.until { user.appVisitCount > 0 })
        return AppStart.follow(launch, MainActivity::class.java)
    }

    private fun settings(main: MainActivity = start()): MoreOptionsActivity {
        main.findViewById<View>(R.id.logoImageView).performClick()
        return AppStart.follow(main, MoreOptionsActivity::class.java)
    }

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppStart.idle()
    }

    /** Picks an item of the open choice dialog and confirms it. */
    private fun choose(position: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Selects the row by its position, then presses the positive button. idle lets the screen
        // handle the answer before the test checks it.
        dialog.listView.performItemClick(null, position, position.toLong())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle()
    }

    /** Taps the Pro offer and answers Google's sign-in screen as the user does. */
    private fun buy(s: MoreOptionsActivity) {
        tap(s, R.id.adFreeLayout)
        // The offer starts another activity for sign-in. Its OK result, with an empty Intent as
        // data, is fed back to the screen as if the user had signed in.
        shadowOf(s).receiveResult(shadowOf(s).nextStartedActivity, Activity.RESULT_OK, Intent())
        AppStart.idle()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<android.widget.TextView>(id).text.toString()

    /**
     * The native-ad rows (view type 5) of the popular-movies category screen, opened from the Movies page,
     * once the screen's own load of the next page is shown (ads come only from that load).
     */
    private fun categoryAdRows(main: MainActivity): Int {
        // single fails the test unless exactly one MoviesFragment is among the main screen's
        // fragments.
        val page = main.supportFragmentManager.fragments.filterIsInstance<MoviesFragment>().single()
        // The category link is visible only after the row has loaded, so the test waits for it
        // before clicking.
        AppStart.until { page.binding.popularMovieCategoryText.visibility == View.VISIBLE }
        page.binding.popularMovieCategoryText.performClick()
        val screen = AppStart.follow(main, MoviesByCategoryActivity::class.java)
        val rows = screen.movieAdapter.differ
        val vm = screen.viewModel
        // Waits until the loading flag has a value and the adapter shows exactly the ViewModel's
        // list, so the rows counted include those from the screen's own load.
        assertTrue(AppStart.until { vm.popularMoviesLoading.value != null && rows.currentList == vm.popularMovies.value })
        return rows.currentList.count { it.viewType == 5 }
    }

    @Test
    fun j40ContentPreferenceSetsTheFirstPageNowAndAtTheNextStart() {
        val main = start()
        val s = settings(main)
        tap(s, R.id.contentPreferenceLayout)
        // Row 1 of the choice dialog is the TV shows preference, as the subtitle check below
        // confirms.
        choose(1)
        assertEquals(s.getString(R.string.content_preference_subtitle, "TV shows"), text(s, R.id.contentPreferenceSubTitleTextView))
        // Leaving settings must set RESULT_OK for the caller.
        s.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(s).resultCode)
        // Robolectric does not deliver the result itself, so the test hands it to main. Main then
        // moves its pager.
        shadowOf(main).receiveResult(Intent(main, MoreOptionsActivity::class.java), Activity.RESULT_OK, null)
        // With TV shows preferred, the pager must open at page 2, both now and after the restart.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem)
        assertEquals(2, restart().findViewById<ViewPager2>(R.id.mainViewPager).currentItem)
    }

    @Test
    fun j41AdultContentSwitchIsStoredAndReadAtTheNextStart() {
        val s = settings()
        // One tap turns the adult switch off. The flag in memory changes at once, but the stored
        // value may be written later, so it is polled.
        tap(s, R.id.adultSearchLayout)
        assertFalse(user.includeAdult)
        assertTrue(AppStart.until { !prefs.getBoolean("AdultSearch", true) })
        val main = restart()
        // After restart the flag can come only from storage, because restart reset the user
        // object.
        assertFalse(user.includeAdult)
        assertFalse(settings(main).findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.adultCheckSwitch).isChecked)
    }

    @Test
    fun j42ThemeIsAppliedAtOnceAndAtTheNextStart() {
        // Cleared before opening settings because the theme change below recreates every activity
        // on AppCompat's list.
        forgetActivities()
        val s = settings()
        tap(s, R.id.changeThemeLayout)
        // Row 2 selects the dark theme. Applying it changes the process-wide night mode and
        // finishes settings so the screen can be recreated.
        choose(2)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(s.isFinishing)
        // The recreated settings screen is found among the started intents as the one naming this
        // activity's class, skipping any others started meanwhile.
        val restarted = generateSequence { shadowOf(s).nextStartedActivity }.first { it.component!!.className == s.javaClass.name }
        val again = AppStart.open(restarted) as MoreOptionsActivity
        assertEquals(again.getString(R.string.dark), text(again, R.id.changeThemeSubTitleTextView))
        // The stored theme is written after the mode change, so the test polls for it. The value 2
        // is the index just chosen.
        assertTrue(AppStart.until { prefs.getInt("AppTheme", 0) == 2 })
        // Resetting the mode by hand means the restart below can reach dark only by reading it
        // from storage.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        restart()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun j43ClearCacheEmptiesTheImageCacheAndBackOpensAFreshMainScreen() {
        // Glide is one per JVM: a new one takes this test's cache folder. The old one is left running (not torn
        // down) for the views of earlier tests, which Robolectric keeps and which may still load images.
        Glide::class.java.getDeclaredField("glide").apply { isAccessible = true }.set(null, null)
        val s = settings()
        // Creates a file inside the image disk-cache folder under the app's cache dir. Its
        // deletion shows that the cache was really emptied.
        val cached = File(app.cacheDir, "image_manager_disk_cache/poster.0").apply { parentFile!!.mkdirs(); writeText("x") }
        tap(s, R.id.clearAppCacheLayout)
        assertEquals(s.getString(R.string.app_cache_cleared), ShadowToast.getTextOfLatestToast())
        assertTrue(AppStart.until { !cached.exists() })
        s.onBackPressedDispatcher.onBackPressed()
        val next = shadowOf(s).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Going back after clearing relaunches main as a new task that clears the old one, rather
        // than returning to the previous screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun j45RateAndUpdateOpenTheStorePage() {
        val s = settings()
        // Both rows must open the same store page with a view intent.
        for (row in listOf(R.id.googlePlayLayout, R.id.appVersionLayout)) {
            tap(s, row)
            val next = shadowOf(s).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, next.action)
            assertEquals("market://details?id=com.quavivio.watchlist", next.dataString)
        }
    }

    @Test
    fun j46FeedbackWritesAnEmailToTheTeam() {
        val s = settings()
        // A mail app is registered for the mailto SENDTO intent before the tap, so the package
        // manager can resolve one.
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } }
        shadowOf(s.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp)
        tap(s, R.id.contactTeamLayout)
        val next = shadowOf(s).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, next.action)
        // Exactly one recipient is expected, the team's address from resources.
        assertEquals(s.getString(R.string.contact_mail), next.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals(s.getString(R.string.feedback_subject), next.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /** A free user is offered Pro; the unpaid billing stand-in makes the offer answer with its message. */
    @Test
    fun j44FreeUserSeesTheOfferAndUnavailableBillingSaysSo() {
        val s = settings()
        assertTrue(s.getString(R.string.remove_ads) in AppStart.visibleTexts(s))
        tap(s, R.id.adFreeLayout)
        assertEquals(s.getString(R.string.feature_not_supported), ShadowToast.getTextOfLatestToast())
    }

    /** With a test's purchase and Google account: the whole path from the offer makes the app Pro, kept at the next start. */
    @Test
    fun j44APurchaseMakesTheAppProANewStartKeepsItAndANewInstallRestoresIt() {
        // Both hooks are set before start, so billing and sign-in see them from the first screen.
        BillingClient.setPurchasesForTest(listOf(purchase))
        GoogleSignIn.setAccountForTest("buyer")
        val free = start()
        // Ads must be present before the purchase; otherwise the zero count after restart would
        // prove nothing.
        assertTrue(categoryAdRows(free) > 0)
        val s = settings(free)
        buy(s)
        // The flag and the stored purchase both change after the result is handled, so the test
        // waits for both.
        assertTrue(AppStart.until { !user.showAds && prefs.contains("PurchaseSku") })
        assertEquals(View.GONE, s.findViewById<View>(R.id.adFreeLayout).visibility)
        // PurchaseSku is stored encrypted. Decrypting it with an EncryptionFactory for the same
        // app gives the product id and the token.
        assertEquals("cinelist_pro_rg2002;tok-1", EncryptionFactory(app).decrypt(prefs.getString("PurchaseSku", null)!!))
        // Billing no longer returns the purchase, so after this restart the app can stay Pro only
        // through the stored value.
        BillingClient.setPurchasesForTest(null)
        val main = restart()
        assertFalse(user.showAds)
        assertEquals(0, categoryAdRows(main))
        assertEquals(View.GONE, settings(main).findViewById<View>(R.id.adFreeLayout).visibility)
        // A new install buys nothing: the purchase recorded in Firebase is restored at sign-in.
        prefs.edit().clear().commit()
        // With preferences cleared and billing empty, the sign-in inside buy is the only way
        // PurchaseSku can come back.
        BillingClient.setPurchasesForTest(emptyList())
        val again = settings(restart())
        buy(again)
        assertTrue(AppStart.until { prefs.contains("PurchaseSku") })
        assertEquals(again.getString(R.string.welcome_back_message), ShadowToast.getTextOfLatestToast())
        assertEquals("cinelist_pro_rg2002;tok-1", EncryptionFactory(app).decrypt(prefs.getString("PurchaseSku", null)!!))
        // restart runs for its effect, and let then reads showAds from the user object that was
        // just restored.
        assertFalse(restart().let { user.showAds })
    }

    @Test
    fun j44ACancelledPurchaseLeavesTheAppFree() {
        // An empty purchase list together with a signed-in account takes the flow through to the
        // billing result, which the screen logs with its code.
        BillingClient.setPurchasesForTest(emptyList())
        GoogleSignIn.setAccountForTest("canceller")
        val s = settings()
        buy(s)
        assertTrue(ShadowLog.getLogsForTag("MoreOptionsActivity").any { it.msg.startsWith("Handling Purchase Result -> 1") })
        assertTrue(user.showAds)
        assertFalse(prefs.contains("PurchaseSku"))
        assertEquals(View.VISIBLE, s.findViewById<View>(R.id.adFreeLayout).visibility)
    }

    @Test
    fun j47TheReviewIsAskedForOnTheEighthVisit() {
        // The first restart counts one visit from the stored state, and no review prompt may
        // appear then.
        restart()
        assertFalse(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg })
        // Storing 7 makes the next start the eighth visit.
        prefs.edit().putInt("AppVisitCount", 7).commit()
        restart()
        // Confirms that the count was read from storage and raised by one at the start.
        assertEquals(8, user.appVisitCount)
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg })
    }
}
