package com.quavivio.watchlist

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.main.MainViewModel
import app.callback.MoviesFragment
import app.tvshows.TvShowsFragment
import com.google.android.material.tabs.TabLayout
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.quavivio.watchlist.ui.bycategory.MoviesByCategoryActivity
import com.quavivio.watchlist.ui.bycategory.TvShowsByCategoryActivity
import com.quavivio.watchlist.ui.main.MainActivity
import com.quavivio.watchlist.ui.movie.MovieActivity
import com.quavivio.watchlist.ui.search.SearchContentActivity
import com.quavivio.watchlist.ui.tvshow.TvShowActivity
import items.ListItem
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** J3, J5: a category header of the Movies / TV page opens the whole category, paged. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CategoryJobsTest {
    companion object {
        /**
         * Runs once per class, so every test uses the same server; the property it sets must exist
         * before any activity builds the app's clients.
         */
        @BeforeClass @JvmStatic fun server() { AppStart.startServer() }
        @AfterClass @JvmStatic fun stopServer() = AppStart.stopServer()
    }

    /** One page of the stand-in's list: its names in order and the page count. */
    private fun standIn(path: String, key: String, page: Int): Pair<List<String>, Int> {
        // Fetched over plain HTTP rather than through the app, so the expected names come from the
        // same server data the app loads.
        val json = JSONObject(URL("${AppStart.server.baseUrl()}3/$path?api_key=test&page=$page").readText())
        val results = json.getJSONArray("results")
        // Each result is mapped to its [key] field ("title" for movies, "name" for TV);
        // total_pages tells checkCategory how many further pages to fetch.
        return (0 until results.length()).map { results.getJSONObject(it).getString(key) } to json.getInt("total_pages")
    }

    /**
     * Follows every activity the launcher starts until MainActivity is shown, failing after
     * follow's 15-second default.
     */
    private fun start(): MainActivity = AppStart.follow(AppStart.launch(), MainActivity::class.java)

    /**
     * The screen shows the category's first page in order; scrolling to the end brings the next
     * pages, with native-ad rows among them for a free user; a tapped row opens its detail screen
     * and the search menu item opens search.
     */
    private fun checkCategory(screen: Activity, rv: RecyclerView, rows: () -> List<ListItem<*>>, name: (Any?) -> String?,
                              path: String, key: String, detail: Class<*>) {
        val (first, pages) = standIn(path, key, 1)
        // Concatenates page 1 with pages 2..pages in order; when pages is 1 the range 2..1 is
        // empty and all equals first.
        val all = first + (2..pages).flatMap { standIn(path, key, it).first }
        // Re-read on each call, because [name] gives null for items that aren't the expected model
        // type, and mapNotNull drops those rows.
        val names = { rows().mapNotNull { name(it.item) } }
        // Waits only until at least a page's worth of names is present; later pages may already
        // have been appended, so the next line compares just the leading slice.
        assertTrue("$path loads", AppStart.until { names().size >= first.size })
        assertEquals(first, names().take(first.size))
        // Paging can only be checked when the server reports more than one page.
        assertTrue(pages > 1)
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        // Waits until the names equal every page concatenated, with no duplicates and no gaps in
        // order.
        assertTrue("$path pages on", AppStart.until { names() == all })
        // Ad rows at 3, 23, 43, ...
        assertEquals((all.size + 16) / 20, rows().count { it.viewType == 5 })
        // Scrolled back and idled so position 0 has a bound view holder;
        // findViewHolderForAdapterPosition gives null for rows that aren't laid out.
        rv.scrollToPosition(0)
        AppStart.idle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes the intent it returns, so the search check below sees only
        // the menu item's start.
        assertEquals(detail.name, shadowOf(screen).nextStartedActivity.component!!.className)
        shadowOf(screen).clickMenuItem(R.id.item_search)
        assertEquals(SearchContentActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun j3MovieCategoryHeaderOpensTheWholeCategoryPaged() {
        val main = start()
        val page = main.supportFragmentManager.fragments.filterIsInstance<MoviesFragment>().single()
        // The wait's result isn't asserted; the header is clicked once the text is visible and the
        // row holds more than 4 items, or when the timeout ends.
        AppStart.until { page.binding.popularMovieCategoryText.visibility == View.VISIBLE && page.popularMoviesAdapter.itemCount > 4 }
        page.binding.popularMovieCategoryText.performClick()
        val screen = AppStart.follow(main, MoviesByCategoryActivity::class.java)
        checkCategory(screen, screen.binding.moviesRecyclerView, { screen.movieAdapter.differ.currentList },
            { (it as? TmdbMovie)?.title }, "movie/popular", "title", MovieActivity::class.java)
        // Tapped while its row loads again, the screen still starts from the first page.
        page.viewModel.setPopularMoviesPage(0)
        // Resets the row to page 0 and reloads it just before the second tap.
        page.viewModel.loadPopularMovies()
        page.binding.popularMovieCategoryText.performClick()
        val early = AppStart.follow(main, MoviesByCategoryActivity::class.java)
        val first = standIn("movie/popular", "title", 1).first
        // Only the first page's length is compared, so pages appended meanwhile don't fail the
        // check.
        assertTrue(AppStart.until { early.movieAdapter.differ.currentList.mapNotNull { (it.item as? TmdbMovie)?.title }.take(first.size) == first })
    }

    @Test
    fun j5TvCategoryHeaderOpensTheWholeCategoryPaged() {
        val main = start()
        val tabs = main.findViewById<TabLayout>(R.id.mainPagesTab)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(R.string.tv_shows) }.select()
        // Idling lets the TV tab's fragment be created before the fragment lookup on the next
        // line.
        AppStart.idle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<TvShowsFragment>().single()
        // On this page the footer text is the header that is tapped; the wait needs it shown and
        // the third RecyclerView holding more than 4 items.
        AppStart.until { page.binding.footerTextView.isShown && page.binding.thirdRecyclerView.adapter!!.itemCount > 4 }
        page.binding.footerTextView.performClick()
        val screen = AppStart.follow(main, TvShowsByCategoryActivity::class.java)
        // The TV screen's list is found by id and its items are read as TmdbTvShow names.
        checkCategory(screen, screen.findViewById(R.id.tvShowsRecyclerView), { screen.tvShowAdapter.differ.currentList },
            { (it as? TmdbTvShow)?.name }, "tv/popular", "name", TvShowActivity::class.java)
        // Tapped while its row loads again, the screen still starts from the first page.
        ViewModelProvider(main)[MainViewModel::class.java].run { setPopularTvShowsPage(0); loadPopularTvShows() }
        // Tapped right after the reload started on the line above.
        page.binding.footerTextView.performClick()
        val early = AppStart.follow(main, TvShowsByCategoryActivity::class.java)
        val first = standIn("tv/popular", "name", 1).first
        assertTrue(AppStart.until { early.tvShowAdapter.differ.currentList.mapNotNull { (it.item as? TmdbTvShow)?.name }.take(first.size) == first })
    }
}
