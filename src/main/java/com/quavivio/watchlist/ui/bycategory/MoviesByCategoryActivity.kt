/*
 * Shows one movie category as a vertical list with dividers, starting from the items passed in the
 * launching intent and extended through the shared MainViewModel. onCreate reads the title, items,
 * start page, category number and optional reference movie from the intent. For the chosen
 * category it sets the page, observes the matching stream, seeds it with the passed items and asks
 * for the next load. The observer pushes each emitted list into the adapter, which reports clicks
 * back through onItemClick to open a movie, add it to a list or load more. The companion builds
 * the intent with the same keys onCreate reads back.
 */
package com.quavivio.watchlist.ui.bycategory

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration as s_2
import app.ui.base.FavoritesActivity
import app.ui.base.ItemClickListener
import com.bumptech.glide.Glide
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.ui.search.SearchContentActivity
import app.databinding.MoviesBinding
import di.ViewModelFactory
import com.bumptech.glide.request.RequestOptions as g_2
import javax.inject.Inject
import items.ListItem
import app.main.MainViewModel
import ui.movielist.MovieListAdapter
import app.observers.AddMovieToListFunction
import app.observers.OpenMovieFunction

class MoviesByCategoryActivity : FavoritesActivity(), ItemClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: MainViewModel
    lateinit var binding: MoviesBinding
    lateinit var movieAdapter: MovieListAdapter
    /**
     * Glide options shared by every row: both the original and the transformed images are cached
     * on disk, and each image is center-cropped into its view.
     */
    val requestOptions = g_2().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop() as g_2

    /**
     * Picks the view model stream to follow: 0 popular, 1 now playing, 2 upcoming, 3 top rated, 4
     * similar, 5 recommended. Any other value connects no stream, so the list stays empty.
     */
    var category = 0
    /**
     * Reference movie for categories 4 and 5; while it is null, those categories never load or
     * page.
     */
    var itemMovie: TmdbMovie? = null

    /**
     * Each emitted list is cast to ArrayList before it reaches the adapter, so the stream must
     * hold an ArrayList or null.
     */
    val observer = Observer<List<ListItem<TmdbMovie>>?> { movies ->
        movieAdapter.submitList(movies as ArrayList<ListItem<TmdbMovie>>?)
    }

    /**
     * Action 0 opens the movie. Action 18 adds it to a list, but only while a TMDB account is
     * signed in. Action 1 loads more for the list whose number is given in position, using the
     * same numbers as category in onCreate.
     */
    override fun onItemClick(movie: Any?, position: Int, action: Int) {
        // Actions other than 0, 18 and 1 are ignored, and for action 1 any position outside 0 to 5
        // does nothing.
        when (action) {
            0 -> runAction(movie as TmdbMovie, OpenMovieFunction(this))
            18 -> if (!prefs.accountId.isNullOrEmpty()) {
                runAction(movie as TmdbMovie, AddMovieToListFunction(this))
            }

            1 -> {
                when (position) {
                    0 -> viewModel.loadPopularMovies()
                    1 -> viewModel.loadNowPlayingMovies()
                    2 -> viewModel.loadUpcomingMovies()
                    3 -> viewModel.loadTopRatedMovies()
                    4 -> itemMovie?.let { movie -> viewModel.loadSimilarMovies(movie) }
                    5 -> itemMovie?.let { movie -> viewModel.loadRecommendedMovies(movie) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory is set before the view model is built,
        // and the view model is switched to its large page size before super.onCreate runs.
        favorites.injectMoviesByCategoryActivity(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        viewModel.setLargePageSize()
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_movies_by_category)
        val title = intent.getStringExtra(KEY_TITLE)

        // From API 33 the typed overload is used, but its class token is the raw ListItem, so the
        // result is cast to the generic list type; older versions use the untyped overload.
        val parcelableList: ArrayList<ListItem<TmdbMovie>>? = if (Build.VERSION.SDK_INT >= 33) {
            @Suppress("UNCHECKED_CAST")
            intent.getParcelableArrayListExtra(KEY_MOVIES, ListItem::class.java) as ArrayList<ListItem<TmdbMovie>>?
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra(KEY_MOVIES)
        }

        // Items of type 10 are shown here as type 11
        val movieList = parcelableList?.mapTo(ArrayList()) { listItem ->
            if (listItem.viewType == 10) ListItem(listItem.id, 11, listItem.item) else listItem
        }

        // With no page extra, paging goes on after page 1; shimmer rows alone (their page still loading) start over.
        val pageNo = if (movieList?.all { it.viewType == 0 } == true) 0 else intent.getIntExtra(KEY_PAGE_NO, 1)
        // A missing category extra falls back to 0, the popular stream.
        category = intent.getIntExtra(KEY_CATEGORY, 0)
        // Read the same way as the list; on older versions the safe cast yields null if the extra
        // holds some other type.
        itemMovie = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(KEY_ITEM_MOVIE, TmdbMovie::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(KEY_ITEM_MOVIE) as? TmdbMovie
        }

        setSupportActionBar(binding.toolbar)
           supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val requestManager = Glide.with(this)
        // View type 11 matches the remapped items; the category and this activity, as the click
        // listener, are handed to the adapter as well.
        movieAdapter = MovieListAdapter(requestManager, requestOptions, 11, category, this)
        val layoutManager = LinearLayoutManager(this)
        binding.moviesRecyclerView.layoutManager = layoutManager
        // The dividers follow the layout manager's orientation, which is vertical by default.
        binding.moviesRecyclerView.addItemDecoration(s_2(this, layoutManager.orientation))
        binding.moviesRecyclerView.adapter = movieAdapter

        // Each branch keeps the same order: set the page, attach the observer, then overwrite the
        // stream with the passed items so the observer shows them once the activity starts, and
        // finally request the next load.
        when (category) {
            0 -> {
                viewModel.setPopularMoviesPage(pageNo)
                viewModel.popularMovies.observe(this, observer)
                viewModel.popularMovies.value = movieList
                viewModel.loadPopularMovies()
            }
            1 -> {
                viewModel.setNowPlayingMoviesPage(pageNo)
                viewModel.nowPlayingMovies.observe(this, observer)
                viewModel.nowPlayingMovies.value = movieList
                viewModel.loadNowPlayingMovies()
            }
            2 -> {
                viewModel.setUpcomingMoviesPage(pageNo)
                viewModel.upcomingMovies.observe(this, observer)
                viewModel.upcomingMovies.value = movieList
                viewModel.loadUpcomingMovies()
            }
            3 -> {
                viewModel.setTopRatedMoviesPage(pageNo)
                viewModel.topRatedMovies.observe(this, observer)
                viewModel.topRatedMovies.value = movieList
                viewModel.loadTopRatedMovies()
            }
            // Similar and recommended lists request more only when a reference movie was passed;
            // otherwise only the seeded items appear.
            4 -> {
                viewModel.setSimilarMoviesPage(pageNo)
                viewModel.similarMovies.observe(this, observer)
                viewModel.similarMovies.value = movieList
                itemMovie?.let { movie -> viewModel.loadSimilarMovies(movie) }
            }
            5 -> {
                viewModel.setRecommendedMoviesPage(pageNo)
                viewModel.recommendedMovies.observe(this, observer)
                viewModel.recommendedMovies.value = movieList
                itemMovie?.let { movie -> viewModel.loadRecommendedMovies(movie) }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true lets the inflated category_menu be shown.
        menuInflater.inflate(R.menu.category_menu, menu)
        return true
    }

    /**
     * The search screen opens only through runAction. The item is consumed here, so super does
     * not handle it.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.item_search) {
        runAction(Unit) { SearchContentActivity.Starter.startFromActivity(this@MoviesByCategoryActivity, 0) }
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * Both starters write the same five extras; start passes no reference movie, so categories 4
     * and 5 opened through it show only the given items.
     */
    companion object Launcher {

        fun startWithMovie(
            activity: FragmentActivity,
            title: String,
            movieList: ArrayList<ListItem<TmdbMovie>>?,
            pageNo: Int,
            category: Int,
            itemMovie: TmdbMovie?
        ) {
            val intent = Intent(activity, MoviesByCategoryActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_MOVIES, movieList)
            intent.putExtra(KEY_PAGE_NO, pageNo)
            intent.putExtra(KEY_CATEGORY, category)
            intent.putExtra(KEY_ITEM_MOVIE, itemMovie)
            activity.startActivity(intent)
        }

        fun start(
            activity: FragmentActivity,
            title: String,
            movieList: ArrayList<ListItem<TmdbMovie>>?,
            pageNo: Int,
            category: Int
        ) = startWithMovie(activity, title, movieList, pageNo, category, null)

        /**
         * Because the keys are private, only these starters write the extras and only onCreate
         * reads them.
         */
        private const val KEY_TITLE = "Title"
        private const val KEY_MOVIES = "Movies"
        private const val KEY_PAGE_NO = "PageNo"
        private const val KEY_CATEGORY = "Category"
        private const val KEY_ITEM_MOVIE = "ItemMovie"

    }

}
