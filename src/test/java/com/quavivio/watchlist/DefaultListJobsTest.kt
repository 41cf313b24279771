package com.quavivio.watchlist

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.media.list.MediaListFragment
import app.media.list.TmdbDefaultListFragment
import com.google.android.material.tabs.TabLayout
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.quavivio.watchlist.ui.main.MainActivity
import com.quavivio.watchlist.ui.tmdbdefaultlist.TmdbDefaultListActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.media.TmdbMediaAdapter

/** J26–J30: a signed-in account's watchlist, favourites and rated titles, opened from the Home page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DefaultListJobsTest {
    companion object {
        /**
         * One server serves the whole class; each test still signs in its own account
         * (AppStart.signIn names the user by System.nanoTime), so titles seeded by one test don't
         * show in another.
         */
        @BeforeClass @JvmStatic fun server() { AppStart.startServer() }
        @AfterClass @JvmStatic fun stopServer() = AppStart.stopServer()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set by signIn; mark puts it in the account path of its v3 list calls.
     */
    private lateinit var account: String
    /**
     * Set by signIn; the v3 session id that mark sends as session_id.
     */
    private lateinit var session: String

    /**
     * Uses AppStart's default bearer token.
     */
    private fun call(method: String, path: String, body: String? = null) = AppStart.call(method, path, body)

    /** A new stand-in account, stored as the app stores it at sign-in, and its v3 session. */
    private fun signIn() {
        val access = AppStart.signIn(context)
        account = access.getString("account_id")
        // The v4 access token is exchanged through the convert/4 endpoint, because mark's v3 write
        // calls need a session_id.
        session = call("POST", "3/authentication/session/convert/4?api_key=t", """{"access_token":"${access.getString("access_token")}"}""").getString("session_id")
    }

    /** The first [n] popular titles of a type ("movie" / "tv"), as id to name. */
    private fun popular(type: String, n: Int = 2): List<Pair<Long, String>> =
        call("GET", "3/$type/popular?api_key=t").getJSONArray("results").let { r ->
            (0 until n).map { r.getJSONObject(it).let { o -> o.getLong("id") to o.getString(if (type == "movie") "title" else "name") } }
        }

    /** Puts the titles into a list of the account through the stand-in's v3 API ("watchlist", "favorite", "rated"). */
    private fun mark(list: String, type: String, titles: List<Pair<Long, String>>) = titles.forEach { (id, _) ->
        if (list == "rated") call("POST", "3/$type/$id/rating?api_key=t&session_id=$session", """{"value":8}""")
        else call("POST", "3/account/$account/$list?api_key=t&session_id=$session", """{"media_type":"$type","media_id":$id,"$list":true}""")
    }

    /** From the launcher: Home tab, then the list's text (R.id.watchlistLayout / favouriteLayout / ratingsLayout). */
    private fun open(text: Int): TmdbDefaultListActivity {
        // Launching only after signIn matters, since the stored account has to be there when the
        // app starts.
        val main = AppStart.follow(AppStart.launch(), MainActivity::class.java)
        val tabs = main.findViewById<TabLayout>(R.id.mainPagesTab)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == main.getString(R.string.home) }.select()
        // A missing view gives null, which keeps the wait going until the Home page has laid out
        // the entry.
        assertTrue(AppStart.until { main.findViewById<View>(text)?.isShown == true })
        main.findViewById<View>(text).performClick()
        return AppStart.follow(main, TmdbDefaultListActivity::class.java)
    }

    private fun page(screen: TmdbDefaultListActivity, tab: Int): RecyclerView {
        // Tab 0 holds a MediaListFragment and any other tab a TmdbDefaultListFragment; single()
        // fails if more than one fragment of that type is attached.
        screen.binding.tabLayout.getTabAt(tab)!!.select()
        // Idling lets the selected tab's fragment be created before the lookup below.
        AppStart.idle()
        val fragments = screen.supportFragmentManager.fragments
        return if (tab == 0) fragments.filterIsInstance<MediaListFragment>().single().binding.recyclerView
        else fragments.filterIsInstance<TmdbDefaultListFragment>().single().binding.recyclerView
    }

    /**
     * A row's label is its title, or its name when there is no title, so movies and TV shows both
     * map; rows with no item are dropped.
     */
    private fun names(rv: RecyclerView) = (rv.adapter as TmdbMediaAdapter).differ.currentList.mapNotNull { it.item?.let { m -> m.title ?: m.name } }

    /** Both tabs list the account's titles, with the counts in the tab titles; a tapped title opens its details. */
    private fun checkList(text: Int, list: String) {
        signIn()
        // popular returns 2 titles by default, so each tab should end up with exactly these 2
        // names.
        val movies = popular("movie")
        val shows = popular("tv")
        mark(list, "movie", movies)
        mark(list, "tv", shows)
        val screen = open(text)
        val rv = page(screen, 0)
        // The list must equal the seeded titles in the order they were seeded.
        assertTrue(AppStart.until { names(rv) == movies.map { it.second } })
        val tv = page(screen, 1)
        assertTrue(AppStart.until { names(tv) == shows.map { it.second } })
        // Both tab titles are formatted with "2", because 2 titles of each type were seeded.
        assertEquals(listOf(screen.getString(R.string.movies_total, "2"), screen.getString(R.string.tv_shows_total, "2")),
            (0..1).map { screen.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // Position 1 is the second show, so the id check proves the tap opened that row and not
        // the first one.
        tv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The started intent carries the show as the ItemTvShow parcelable, and its id must match
        // the second seeded show.
        assertEquals(shows[1].first, shadowOf(screen).nextStartedActivity.getParcelableExtra("ItemTvShow", TmdbTvShow::class.java)!!.id)
    }

    /**
     * The three lists differ only in the Home entry that is tapped and the v3 list name that mark
     * posts to.
     */
    @Test fun j26WatchlistShowsTheAccountsTitles() = checkList(R.id.watchlistLayout, "watchlist")
    @Test fun j27FavouritesShowTheAccountsTitles() = checkList(R.id.favouriteLayout, "favorite")
    @Test fun j28RatedListShowsTheAccountsTitles() = checkList(R.id.ratingsLayout, "rated")

    @Test
    fun j29AddButtonAddsThePickedTitleToTheWatchlist() {
        signIn()
        val screen = open(R.id.watchlistLayout)
        val rv = page(screen, 0)
        // The button starts search for a result. Robolectric only records that start, so the test
        // opens the intent itself and hands the result back later.
        screen.findViewById<View>(R.id.addItemFab).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        val search = AppStart.open(started.intent)
        val name = popular("movie", 1).single().second
        (search.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery(name, false)
        val results = search.findViewById<RecyclerView>(R.id.queryResultRecyclerView)
        // Waits until the query's first result row is bound.
        assertTrue(AppStart.until { results.findViewHolderForAdapterPosition(0) != null })
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Delivers the search screen's result code and intent to the list screen, as returning
        // from it would.
        shadowOf(screen).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // The new account's watchlist started empty, so the picked title must be its only entry.
        assertTrue(AppStart.until { names(rv) == listOf(name) })
        assertEquals(screen.getString(R.string.added_to_watchlist), ShadowToast.getTextOfLatestToast())
    }

    /** Long-pressing the second row and picking the dialog's remove item takes that title off the list. */
    private fun checkRemove(list: String, type: String, text: Int, tab: Int, toast: Int) {
        signIn()
        val titles = popular(type)
        mark(list, type, titles)
        val rv = page(open(text), tab)
        assertTrue(AppStart.until { names(rv).size == 2 })
        // The long press opens the dialog; idling lets it show before ShadowDialog reads the
        // latest one.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        AppStart.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // After item 1 of the dialog is clicked, only the first seeded title may remain.
        assertTrue(AppStart.until { names(rv) == listOf(titles[0].second) })
        assertEquals(rv.context.getString(toast), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Favourites are checked on the movie tab (0), ratings on the TV tab (1).
     */
    @Test fun j30LongPressRemovesAFavourite() = checkRemove("favorite", "movie", R.id.favouriteLayout, 0, R.string.removed_from_favourites)
    /**
     * Here TV shows are rated, matching tab 1.
     */
    @Test fun j30LongPressRemovesARating() = checkRemove("rated", "tv", R.id.ratingsLayout, 1, R.string.ratings_removed)

    @Test
    fun anEmptyListShowsItsEmptyText() {
        signIn()
        val screen = open(R.id.favouriteLayout)
        page(screen, 0)
        // The new account has no favourites, so the empty-list text must become one of the texts
        // on screen for tab 0.
        assertTrue(AppStart.until { screen.getString(R.string.empty_favourite_list) in AppStart.visibleTexts(screen) })
    }
}
