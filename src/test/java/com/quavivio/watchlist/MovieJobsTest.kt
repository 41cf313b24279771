package com.quavivio.watchlist

import android.app.Activity
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import items.ListItem
import app.callback.MoviesFragment
import app.dialog.PreviewImageDialog
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.ui.bycategory.MoviesByCategoryActivity
import com.quavivio.watchlist.ui.main.MainActivity
import com.quavivio.watchlist.ui.movie.MovieActivity
import com.quavivio.watchlist.ui.webview.WebViewActivity
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast
import ui.movielist.MovieListAdapter
import java.net.URL

/** J8, J12–J17 and J48: a movie opened from the Movies page, and the pages and images it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2200dp-mdpi")
class MovieJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppStart.startServer() }
        @AfterClass @JvmStatic fun stopServer() = AppStart.stopServer()
    }

    /**
     * Each path brings its own query string; the answer is parsed as one JSON object.
     */
    private fun json(path: String) = JSONObject(URL(AppStart.server.baseUrl() + path).readText())
    /**
     * Pulls [key] from each object in array order, for comparison with adapter lists.
     */
    private fun JSONArray.all(key: String) = (0 until length()).map { getJSONObject(it).getString(key) }
    /**
     * nextStartedActivity removes what it returns; declaring Intent as non-null makes a missing
     * start fail at once.
     */
    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity
    /** The movie titles of a row (its loading row holds no movie). */
    private fun titles(rows: List<ListItem<TmdbMovie>>) = rows.mapNotNull { ((it.item as Any?) as? TmdbMovie)?.title }

    /** From the launcher, taps [title] in a Movies page row and waits for its details. */
    private fun open(title: String, row: (MoviesFragment) -> RecyclerView = { it.binding.popularMoviesList }): MovieActivity {
        // Each call starts a new launch and follows it to the main screen, so no state is shared
        // between tests.
        val main = AppStart.follow(AppStart.launch(), MainActivity::class.java)
        val rv = row(main.supportFragmentManager.fragments.filterIsInstance<MoviesFragment>().single())
        // Read again on each poll, because the differ's currentList is swapped for a new list on
        // each submission.
        val items = { (rv.adapter as MovieListAdapter).differ.currentList }
        // The loading row's item is null, so it never matches a title.
        assertTrue(AppStart.until { items().any { it.item?.title == title } })
        val at = items().indexOfFirst { it.item?.title == title }
        // Scrolling and then idling binds the row's view holder; findViewHolderForAdapterPosition
        // gives null for positions that aren't laid out.
        rv.scrollToPosition(at)
        AppStart.idle()
        rv.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        val movie = AppStart.follow(main, MovieActivity::class.java)
        // Waits until the runtime is no longer 0, which this test takes as the sign that the
        // details have loaded.
        assertTrue(AppStart.until { movie.viewModel.tmdbMovie?.runtime != 0 })
        return movie
    }

    @Test
    fun j8MovieShowsItsDetailsCastCompaniesVideosAndOmdbRatings() {
        val movie = open("Harrow Lane Heist")
        // The same details request with the videos appended; its imdb_id keys the OMDb request
        // below.
        val details = json("3/movie/1019?api_key=k&append_to_response=videos")
        val omdb = json("?apikey=k&tomatoes=true&i=${details.getString("imdb_id")}")
        val cast = json("3/movie/1019/credits?api_key=k").getJSONArray("cast").all("name")
        val videos = details.getJSONObject("videos").getJSONArray("results").all("key")
        // The wait's result isn't asserted, so the equality checks after it report a mismatch if
        // loading never finished.
        AppStart.until { movie.viewModel.omdbContent != null && movie.castAdapter.differ.currentList.map { it.item?.name } == cast &&
            movie.videosAdapter.differ.currentList.map { it.item?.key } == videos }
        // Idling lets the loaded values be laid out before visibleTexts reads only what is on
        // screen.
        AppStart.idle()
        val texts = AppStart.visibleTexts(movie)
        // The message lists every visible text, so a failure shows what was on screen; tomatoMeter
        // is expected with "%" appended.
        assertTrue(texts.toString(), texts.containsAll(listOf("Harrow Lane Heist (2024)", "Crime, Action",
            omdb.getString("imdbRating"), omdb.getString("tomatoMeter") + "%", omdb.getString("Metascore")) +
            details.getJSONArray("production_companies").all("name")))
        assertEquals(cast, movie.castAdapter.differ.currentList.map { it.item?.name })
        assertEquals(videos, movie.videosAdapter.differ.currentList.map { it.item?.key })
    }

    @Test
    fun j12MoreOfSimilarListsTheSimilarTitles() {
        val movie = open("Harrow Lane Heist")
        val similar = json("3/movie/1019/similar?api_key=k").getJSONArray("results").all("title")
        // titles drops rows without a movie, so a loading row doesn't break the equality.
        assertTrue(AppStart.until { titles(movie.similarMoviesAdapter.differ.currentList) == similar })
        movie.binding.includedHeader.similarMoviesTextView.performClick()
        val more = AppStart.follow(movie, MoviesByCategoryActivity::class.java)
        // The screen must be opened with category 4 and list the similar titles first, in order.
        assertEquals(4, more.category)
        assertEquals(similar, titles(more.movieAdapter.differ.currentList).take(similar.size))
    }

    /** Taps the first video's play button; returns the page it opens and the video's YouTube link. */
    private fun playFirstVideo(movie: MovieActivity): Pair<Intent, String> {
        val videos = movie.videosAdapter.differ
        // Waits for exactly 3 videos with the first bound to an item, then idles so position 0 has
        // a view holder.
        assertTrue(AppStart.until { videos.currentList.size == 3 && videos.currentList[0].item != null })
        AppStart.idle()
        movie.binding.includedHeader.movieVideosRecyclerView.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.thumbPlayImageView).performClick()
        // The expected link is built from the first video's key.
        return started(movie) to "https://www.youtube.com/watch?v=${videos.currentList[0].item!!.key}"
    }

    @Test
    fun j13VideoOpensItsYoutubePage() {
        val (page, url) = playFirstVideo(open("Harrow Lane Heist"))
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The web page receives the link in its "Url" extra.
        assertEquals(url, page.getStringExtra("Url"))
    }

    @Test
    fun j14RatingBoxesOpenTheTmdbImdbAndRottenTomatoesPages() {
        val movie = open("Harrow Lane Heist")
        assertTrue(AppStart.until { movie.viewModel.omdbContent != null })
        val ratings = movie.ratingsLayoutBinding
        // Each box is tapped and its start read right away, so the intents can't be matched to the
        // wrong box.
        val urls = listOf(ratings.tmdbImageView, ratings.imdbImageView, ratings.rottenTomatoesImageView).map {
            it.performClick()
            started(movie).also { i -> assertEquals(WebViewActivity::class.java.name, i.component!!.className) }.getStringExtra("Url")
        }
        // Compared in box order: TMDB, IMDb, Rotten Tomatoes.
        assertEquals(listOf("https://www.themoviedb.org/movie/1019", "https://www.imdb.com/title/tt90001019",
            "https://www.rottentomatoes.com/m/harrow_lane_heist"), urls)
    }

    @Test
    fun j15HomepageOpensInTheWebPage() {
        val movie = open("Harrow Lane Heist")
        // The menu is read only after open returns, once the details have loaded.
        assertTrue(movie.menu!!.findItem(R.id.item_homepage).isVisible)
        shadowOf(movie).clickMenuItem(R.id.item_homepage)
        assertEquals("https://harrowlaneheist.example.com/", started(movie).getStringExtra("Url"))
    }

    @Test
    fun j16ShareOffersTheTitleAndTheAppLink() {
        val movie = open("Harrow Lane Heist")
        shadowOf(movie).clickMenuItem(R.id.item_share)
        val chooser = started(movie)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent as EXTRA_INTENT; its text must start with the title
        // and end with the app's store link.
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Harrow Lane Heist") && text.endsWith("details?id=com.quavivio.watchlist"))
    }

    @Test
    fun j17PosterPreviewDownloadsTheImage() {
        val movie = open("Harrow Lane Heist")
        movie.binding.posterImageView.performClick()
        // Idling lets the dialog fragment's transaction commit before it is looked up by tag.
        AppStart.idle()
        val dialog = movie.supportFragmentManager.findFragmentByTag("PreviewImageDialog") as PreviewImageDialog
        dialog.requireView().findViewById<View>(R.id.downloadImageView).performClick()
        // Robolectric's DownloadManager shadow records enqueued requests instead of downloading,
        // so the count and URI can be checked.
        val downloads = shadowOf(movie.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals("https://image.tmdb.org/t/p/w780/movie1019p.jpg", shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test
    fun j48WebPageCopiesSharesAndOpensYoutube() {
        val (page, url) = playFirstVideo(open("Harrow Lane Heist"))
        // The recorded intent is opened here, because Robolectric doesn't run started activities.
        val web = AppStart.open(page) as WebViewActivity
        val menu = shadowOf(web)
        menu.clickMenuItem(R.id.item_copy_url)
        // Copy must put exactly the video link on the clipboard.
        assertEquals(url, web.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        menu.clickMenuItem(R.id.item_reload)
        // Reload must call WebView.reload exactly once.
        assertEquals(1, shadowOf(web.findViewById<WebView>(R.id.webView)).reloadInvocations)
        menu.clickMenuItem(R.id.item_share)
        // Share wraps the link in a chooser, as it does on the movie screen.
        assertEquals(url, started(web).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        menu.clickMenuItem(R.id.item_view_on_youtube)
        // View on YouTube starts ACTION_VIEW with the link as its data.
        started(web).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(url, it.dataString) }
    }

    /** A failed image or script leaves the loaded page shown; only a failed page hides it. */
    @Test
    fun aFailedSubresourceLeavesTheWebPageShown() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("Url", "https://www.themoviedb.org/movie/1019")
        val view = (AppStart.open(intent) as WebViewActivity).findViewById<WebView>(R.id.webView)
        // Calls the screen's WebViewClient directly with a hand-built request and error; the two
        // calls differ only in isForMainFrame.
        fun fail(mainFrame: Boolean) = shadowOf(view).webViewClient.onReceivedError(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.themoviedb.org/t/p/w500/missing.jpg")
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        // The sub-resource failure runs first, so a later GONE can only come from the main-frame
        // failure.
        fail(mainFrame = false)
        assertEquals(View.VISIBLE, view.visibility)
        fail(mainFrame = true)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun aMovieWithoutImdbIdOrHomepageSaysSoAndHidesTheHomepageItem() {
        // This movie is taken from the upcoming row instead of the popular one.
        val movie = open("Orbital Picnic") { it.binding.upcomingMoviesList }
        assertFalse(movie.menu!!.findItem(R.id.item_homepage).isVisible)
        movie.ratingsLayoutBinding.imdbImageView.performClick()
        assertEquals(movie.getString(R.string.no_imdb_id_found), ShadowToast.getTextOfLatestToast())
        // The IMDb tap gives only the toast and starts nothing.
        assertEquals(null, shadowOf(movie).nextStartedActivity)
    }
}
