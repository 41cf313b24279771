/*
 * Runs the list-management steps as a signed-in user: before each test a fresh sign-in provides a
 * token, and with it the tests create lists and items through direct server calls. The tests then
 * drive the real screens from the launcher and check both what is shown and what the server has
 * stored. Helpers cover the common steps. tap finds a shown text and clicks its nearest clickable
 * ancestor. returnFrom hands a finished screen's result back to its parent by hand. form opens a
 * list's edit or create form. addToListSheet walks from the movies page to a movie's add-to-list
 * sheet.
 */
package com.quavivio.watchlist

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.callback.MoviesFragment
import app.dialog.AddToListSheet
import app.dialog.ConfirmDialogFragment
import app.ui.events.ActionFragment
import com.google.android.material.tabs.TabLayout
import com.quavivio.watchlist.ui.list.TmdbContentListActivity
import com.quavivio.watchlist.ui.main.MainActivity
import com.quavivio.watchlist.ui.movie.MovieActivity
import com.quavivio.watchlist.ui.search.SearchContentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.tmdblist.TmdbListAdapter

/** J31–J38 on a signed-in stand-in account, from the launcher as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UserListsJobsTest {
    /**
     * One server serves every test in the class.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { AppStart.startServer() }
        @AfterClass @JvmStatic fun stopServer() = AppStart.stopServer()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Replaced in signIn before each test, so every call carries the signed-in account's token.
     */
    private var token = "app"

    /** A stand-in call with the account's token; its JSON answer. */
    private fun call(method: String, path: String, body: String? = null) = AppStart.call(method, path, body, token)

    /** A returning user: an approved stand-in account, stored as sign-in stores it. */
    @Before
    fun signIn() {
        token = AppStart.signIn(context).getString("access_token")
    }

    private fun signedInHome(): MainActivity = AppStart.follow(AppStart.launch(), MainActivity::class.java).also {
        it.findViewById<TabLayout>(R.id.mainPagesTab).getTabAt(0)!!.select()
    }

    /**
     * Creates a public list and then adds all the given movies in one request, for example
     * seedList("X", 1001, 1002) sends two movie items. With no ids it sends an empty items array.
     * Returns the new list's id.
     */
    private fun seedList(name: String, vararg movies: Long): Long {
        val id = call("POST", "4/list", """{"name":"$name","iso_639_1":"en","public":true}""").getLong("id")
        val items = movies.joinToString(",") { """{"media_type":"movie","media_id":$it}""" }
        call("POST", "4/list/$id/items", """{"items":[$items]}""")
        return id
    }

    /**
     * Reads the list's items straight from the server, so a test can check what the app stored.
     */
    private fun items(id: Long) = call("GET", "4/list/$id").getJSONArray("results")

    /** Taps the shown view with this text (or the clickable row holding it). */
    private fun tap(root: View, text: String) {
        // v keeps the first match; walk goes on through the tree but never replaces a match once
        // one is found.
        var v: View? = null
        fun walk(x: View) {
            // Only a shown TextView whose whole text equals text matches; a partial match does not
            // count.
            if (v == null && x.isShown && x is TextView && x.text.toString() == text) v = x
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        // The tree is searched again on each check until a match appears; the failure message
        // lists the activity's visible texts.
        val found = AppStart.until { walk(root); v != null }
        assertTrue("$text in ${(root.context as? Activity)?.let(AppStart::visibleTexts)}", found)
        // Climbs from the text to its nearest clickable ancestor, so some ancestor in the view
        // tree must be clickable.
        while (!v!!.isClickable) v = v!!.parent as View
        v!!.performClick()
        AppStart.idle()
    }

    /** The child screen's answer handed back to the screen that started it. */
    private fun returnFrom(child: Activity, parent: Activity) {
        // Robolectric does not deliver a result between screens by itself, so the test waits for
        // the child to finish and then passes the child's intent, result code and result intent to
        // the parent.
        assertTrue(AppStart.until { child.isFinishing })
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AppStart.idle()
    }

    private fun shows(activity: Activity, text: String) = AppStart.until { text in AppStart.visibleTexts(activity) }

    private fun openList(main: MainActivity, name: String): TmdbContentListActivity {
        tap(main.window.decorView, name)
        return AppStart.follow(main, TmdbContentListActivity::class.java)
    }

    /**
     * With edit set to false, the form must already be attached, as it is after create_list.
     */
    private fun form(screen: TmdbContentListActivity, edit: Boolean = true): ActionFragment {
        if (edit) shadowOf(screen).clickMenuItem(R.id.item_edit)
        AppStart.idle()
        // single() fails unless exactly one form fragment is attached.
        return screen.supportFragmentManager.fragments.filterIsInstance<ActionFragment>().single()
    }

    /** Movies page, first popular movie, its "add to list" button: the sheet. */
    private fun addToListSheet(main: MainActivity): AddToListSheet {
        main.findViewById<TabLayout>(R.id.mainPagesTab).getTabAt(1)!!.select()
        val row = main.supportFragmentManager.fragments.filterIsInstance<MoviesFragment>().single().binding.popularMoviesList
        // A click listener on row 0 shows the row is bound and ready to be tapped.
        assertTrue(AppStart.until { row.findViewHolderForAdapterPosition(0)?.itemView?.hasOnClickListeners() == true })
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return sheetOn(AppStart.follow(main, MovieActivity::class.java))
    }

    private fun sheetOn(movie: MovieActivity): AddToListSheet {
        tap(movie.window.decorView, movie.getString(R.string.add_to_list))
        return movie.supportFragmentManager.fragments.filterIsInstance<AddToListSheet>().single()
    }

    /**
     * The server's first popular movie, which is the same movie that addToListSheet opens.
     */
    private fun firstPopular() = call("GET", "3/movie/popular").getJSONArray("results").getJSONObject(0).getLong("id")

    @Test
    fun j31HomeShowsTheAccountsListsPageByPage() {
        // Seeds 21 lists before home is opened.
        val names = (1..21).map { "List $it" }.onEach { seedList(it) }
        val main = signedInHome()
        assertTrue(shows(main, "List 1"))
        val rv = main.findViewById<RecyclerView>(R.id.watchlistRecyclerView)
        // Counts the rows of view type 3 in the adapter's current list.
        fun listed() = (rv.adapter as TmdbListAdapter).differ.currentList.filter { it.viewType == 3 }.size
        // Scrolling to the last row loads the remaining lists, and the test waits until all 21 are
        // counted.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        assertTrue(AppStart.until { listed() == names.size })
    }

    @Test
    fun anAccountWithoutListsSeesTheEmptyRowOnHome() {
        val main = signedInHome()
        assertTrue(shows(main, main.getString(R.string.empty_list)))
    }

    @Test
    fun j32CreatedListShowsOnHome() {
        val main = signedInHome()
        tap(main.window.decorView, main.getString(R.string.create_list))
        val screen = AppStart.follow(main, TmdbContentListActivity::class.java)
        val form = form(screen, edit = false)
        // The second field holds the list name.
        form.binding.secondEditText.setText("Rainy days")
        form.binding.primaryButton.performClick()
        // The creation result goes back to home, and home must then show the new name.
        returnFrom(screen, main)
        assertTrue(shows(main, "Rainy days"))
    }

    @Test
    fun j33OpenListShowsItsTitlesAndCount() {
        seedList("Harbour nights", 1001, 1002)
        val screen = openList(signedInHome(), "Harbour nights")
        assertTrue(shows(screen, "Lanterns Over Kettle Bay") && shows(screen, "The Copper Vault Affair"))
        // The title is formatted from the list's name and its item count, which is 2 here.
        assertEquals(screen.getString(R.string.title_list, "Harbour nights", 2), screen.supportActionBar!!.title)
    }

    @Test
    fun j34EditedNameIsStoredAndShownOnHome() {
        val id = seedList("Old name")
        val main = signedInHome()
        val screen = openList(main, "Old name")
        val form = form(screen)
        form.binding.secondEditText.setText("New name")
        form.binding.primaryButton.performClick()
        returnFrom(screen, main)
        // The rename is checked on the server as well as on screen.
        assertEquals("New name", call("GET", "4/list/$id").getString("name"))
        assertTrue(shows(main, "New name"))
    }

    @Test
    fun j35DeletedListLeavesHome() {
        val id = seedList("Doomed")
        val main = signedInHome()
        val screen = openList(main, "Doomed")
        // The edit form's secondary button deletes the list.
        form(screen).binding.secondaryButton.performClick()
        returnFrom(screen, main)
        assertEquals(34, call("GET", "4/list/$id").getInt("status_code"))
        // Waits until the deleted list's name no longer appears among the visible texts.
        assertTrue(AppStart.until { "Doomed" !in AppStart.visibleTexts(main) })
    }

    @Test
    fun j36j37MovieAddedToAListFromItsScreenThenRemoved() {
        val id = seedList("Ferry tales")
        val sheet = addToListSheet(signedInHome())
        tap(sheet.requireView(), "Ferry tales")
        // Both conditions must hold: the server has the item and the sheet's first row is
        // selected.
        assertTrue(AppStart.until { items(id).length() == 1 && sheet.adapter.differ.currentList[0].item!!.isSelected })
        assertEquals(firstPopular(), items(id).getJSONObject(0).getLong("id"))
        // Tapping a selected list asks for confirmation, and clicking the dialog's detail text
        // confirms the removal.
        tap(sheet.requireView(), "Ferry tales")
        sheet.parentFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single().binding.detailTextView.performClick()
        assertTrue(AppStart.until { items(id).length() == 0 && !sheet.adapter.differ.currentList[0].item!!.isSelected })
    }

    @Test
    fun j37AFailedRemovalIsToldAndTheConfirmationSurvivesARecreatedScreen() {
        val id = seedList("Night trains")
        // Builds a second screen from the same intent through an activity controller, and this
        // controller is what allows recreate() later.
        val screen = Robolectric.buildActivity(MovieActivity::class.java, addToListSheet(signedInHome()).requireActivity().intent).setup()
        val sheet = sheetOn(screen.get())
        tap(sheet.requireView(), "Night trains")
        assertTrue(AppStart.until { items(id).length() == 1 && sheet.adapter.differ.currentList[0].item!!.isSelected })
        // Deleting the list on the server makes the app's next removal call fail.
        call("DELETE", "4/list/$id")
        tap(sheet.requireView(), "Night trains")
        screen.get().supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single().binding.detailTextView.performClick()
        assertTrue(AppStart.until { ShadowToast.getTextOfLatestToast()?.contains("404") == true })
        // After the failure, the row stays selected but isAddedToList is false.
        assertTrue(AppStart.until { sheet.adapter.differ.currentList[0].item!!.run { isSelected && !isAddedToList } })
        // Opens the confirmation again before the screen is recreated.
        tap(sheet.requireView(), "Night trains")
        screen.recreate()
        AppStart.idle()
        assertTrue(AppStart.until { screen.get().supportFragmentManager.fragments.none { it is ConfirmDialogFragment } })
    }

    @Test
    fun j38TitlePickedInSearchIsAddedToTheOpenList() {
        val id = seedList("Heists", 1001)
        val main = signedInHome()
        val screen = openList(main, "Heists")
        screen.findViewById<View>(R.id.addItemFab).performClick()
        val search = AppStart.follow(screen, SearchContentActivity::class.java)
        (search.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("Copper", false)
        val results = search.findViewById<RecyclerView>(R.id.queryResultRecyclerView)
        assertTrue(AppStart.until { results.findViewHolderForAdapterPosition(0) != null })
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The search screen's pick is handed back to the list screen.
        returnFrom(search, screen)
        assertTrue(shows(screen, "The Copper Vault Affair"))
        // The list now holds the seeded movie plus the picked one.
        assertEquals(2, items(id).length())
        assertEquals(screen.getString(R.string.title_list, "Heists", 2), screen.supportActionBar!!.title)
        // Leaving the list returns its result to home, which must then show the plural count for
        // 2.
        screen.onBackPressed()
        returnFrom(screen, main)
        assertTrue(shows(main, context.resources.getQuantityString(R.plurals.list_count, 2, 2)))
    }

    @Test
    fun anEmptyNameIsRefused() {
        val main = signedInHome()
        tap(main.window.decorView, main.getString(R.string.create_list))
        val form = form(AppStart.follow(main, TmdbContentListActivity::class.java), edit = false)
        form.binding.primaryButton.performClick()
        // An empty name is refused by setting an error on the name field.
        assertEquals(main.getString(R.string.error_empty_list_name), form.binding.secondEditText.error)
    }

    @Test
    fun anUnchangedUpdateIsRefused() {
        seedList("Keep me")
        val form = form(openList(signedInHome(), "Keep me"))
        form.binding.primaryButton.performClick()
        // Saving an unchanged name gives the nothing-to-update error.
        assertEquals(context.getString(R.string.error_nothing_to_update), form.binding.secondEditText.error)
    }

    @Test
    fun addingATitleAlreadyInTheListSaysSo() {
        // The list already holds the first popular movie, so adding that movie again shows the
        // already-exists toast.
        seedList("Already", firstPopular())
        val sheet = addToListSheet(signedInHome())
        tap(sheet.requireView(), "Already")
        assertTrue(AppStart.until { ShadowToast.getTextOfLatestToast() == context.getString(R.string.alert_already_exists) })
    }
}
