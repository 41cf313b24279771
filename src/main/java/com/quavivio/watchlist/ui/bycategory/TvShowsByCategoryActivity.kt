/*
 * Shows one category of TMDB TV shows as a vertical list, starting from the items and page number
 * passed in by the screen that opened it. onCreate reads the extras written by Launcher.launch and
 * picks one of six MainViewModel LiveData fields by category. It observes that field, seeds it
 * with the passed list and asks the view model to load more. The adapter reports clicks back
 * through onItemClick, which opens a show, reloads a category or adds a show to a list.
 */
package com.quavivio.watchlist.ui.bycategory

import ui.tvshow.TvShowAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.FavoritesActivity
import app.ui.base.ItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.quavivio.watchlist.ui.search.SearchContentActivity
import app.databinding.ToolbarRecyclerBinding
import di.ViewModelFactory
import items.ListItem
import javax.inject.Inject
import app.observers.AddTvShowToListFunction
import app.observers.OpenTvShowFunction
import app.observers.TaggedObserver
import app.main.MainViewModel

class TvShowsByCategoryActivity : FavoritesActivity(), ItemClickListener {
    /**
     * Set by favorites.injectTvShowsByCategoryActivity, so it must be injected before onCreate
     * builds the ViewModelProvider.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: MainViewModel

    private lateinit var binding: ToolbarRecyclerBinding

    /**
     * Category number 0 to 5, read from the intent; it selects the LiveData branch in onCreate and
     * is also handed to the adapter.
     */
    private var category = 0
    lateinit var tvShowAdapter: TvShowAdapter
    /**
     * Source show for the similar (4) and recommended (5) categories; when null, those loads are
     * skipped.
     */
    private var itemTvShow: TmdbTvShow? = null

    /**
     * RGB_565 uses two bytes per pixel instead of four for ARGB_8888, halving bitmap memory for
     * the posters Glide loads through the adapter.
     */
    private val requestOptions = RequestOptions()
        .format(DecodeFormat.PREFER_RGB_565)

    /**
     * One observer is enough because each onCreate observes exactly one category's LiveData.
     */
    private val observer = TaggedObserver<ArrayList<ListItem<TmdbTvShow>>>(0, this)

    /**
     * Injection has to run before viewModelFactory is read, and the view model is set up before
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        favorites.injectTvShowsByCategoryActivity(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
        viewModel.setLargePageSize()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_shows_by_category)

        val title = intent.getStringExtra(Launcher.TITLE)

        @Suppress("UNCHECKED_CAST")
        var tvShows: ArrayList<ListItem<TmdbTvShow>>? = if (Build.VERSION.SDK_INT >= 33 )
            intent.getParcelableArrayListExtra(Launcher.TVSHOWS, ListItem::class.java) as ArrayList<ListItem<TmdbTvShow>>?
        else
            intent.getParcelableArrayListExtra(Launcher.TVSHOWS)
        // A null list stays null and is still assigned to the category's LiveData below. Remapped
        // items keep their id and item unchanged.
        if (tvShows != null) {
            // Items of type 10 are shown as type 11 on this screen
            tvShows = tvShows.map { given ->
                if (given.viewType == 10)
                    // For example, an item with viewType 10 and id 7 becomes ListItem(7, 11, same
                    // item), matching the view type 11 given to the adapter.
                    return@map ListItem(given.id, 11, given.item)
                else
                    return@map given
            }.toCollection(ArrayList())
        }

        // A missing page number defaults to 1, and shimmer rows alone (their page still loading) start over from 0.
        // A missing category defaults to 0, the popular shows branch.
        val pageNo = if (tvShows?.all { it.viewType == 0 } == true) 0 else intent.getIntExtra(Launcher.PAGE_NO, 1)
        // With no extras at all, category is 0 and pageNo is 1, unless the list holds only shimmer
        // rows.
        category = intent.getIntExtra(Launcher.CATEGORY, 0)
        // On older APIs, as? turns an extra of any other type into null rather than throwing.
        itemTvShow = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Launcher.ITEM_TV_SHOW, TmdbTvShow::class.java)
        } else intent.getParcelableExtra<Parcelable>(Launcher.ITEM_TV_SHOW) as? TmdbTvShow

        binding.toolbar.let {
            setSupportActionBar(binding.toolbar)
            // A missing title extra leaves the toolbar title null.
            supportActionBar?.title = title
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // The activity passes itself as the click listener, so adapter clicks arrive in
        // onItemClick.
        tvShowAdapter = TvShowAdapter(
            Glide.with(this),
            requestOptions,
            11,
            category,
            this
        )
        val verticalLayout = LinearLayoutManager(this)
        binding.recyclerView.apply {
            layoutManager = verticalLayout
            addItemDecoration(DividerItemDecoration(this@TvShowsByCategoryActivity, verticalLayout.orientation))
            adapter = tvShowAdapter
        }

        // Every branch sets the page, registers the observer, seeds the LiveData with the passed
        // list and then loads. A category outside 0 to 5 matches no branch, so nothing is observed
        // or loaded.
        when (category) {
            0 -> {
                viewModel.setPopularTvShowsPage(pageNo)
                viewModel.popularTvShows.observe(this, observer)
                viewModel.popularTvShows.value = tvShows
                viewModel.loadPopularTvShows()
            }
            1 -> {
                viewModel.setAiringTodayTvShowsPage(pageNo)
                viewModel.airingTodayTvShows.observe(this, observer)
                viewModel.airingTodayTvShows.value = tvShows
                viewModel.loadAiringTodayTvShows()
            }
            2 -> {
                viewModel.setOnTheAirTvShowsPage(pageNo)
                viewModel.onTheAirTvShows.observe(this, observer)
                viewModel.onTheAirTvShows.value = tvShows
                viewModel.loadOnTheAirTvShows()
            }
            3 -> {
                viewModel.setTopRatedTvShowsPage(pageNo)
                viewModel.topRatedTvShows.observe(this, observer)
                viewModel.topRatedTvShows.value = tvShows
                viewModel.loadTopRatedTvShows()
            }
            4 -> {
                viewModel.setSimilarTvShowsPage(pageNo)
                viewModel.similarTvShows.observe(this, observer)
                viewModel.similarTvShows.value = tvShows
                // Without a source show, only the seeded items are shown and no further page is
                // requested.
                itemTvShow?.let { viewModel.loadSimilarTvShows(it) }
            }
            5 -> {
                viewModel.setRecommendedTvShowsPage(pageNo)
                viewModel.recommendedTvShows.observe(this, observer)
                viewModel.recommendedTvShows.value = tvShows
                itemTvShow?.let { viewModel.loadRecommendedTvShows(it) }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.category_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_search) {
            // The search item starts SearchContentActivity with 1; every other item, such as the
            // home/up arrow, falls through to the superclass.
            runAction(Unit) { SearchContentActivity.Starter.startFromActivity(this, 1) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * any is cast to TmdbTvShow for actions 0 and 18; any other action number is ignored.
     */
    override fun onItemClick(any: Any?, position: Int, action: Int) {
        when (action) {
            0 -> {
                runAction(any as TmdbTvShow, OpenTvShowFunction(this))
            }
            1 -> {
                // Here position is matched against category numbers, so the same load calls as in
                // onCreate run again.
                when (position) {
                    0 -> viewModel.loadPopularTvShows()
                    1 -> viewModel.loadAiringTodayTvShows()
                    2 -> viewModel.loadOnTheAirTvShows()
                    3 -> viewModel.loadTopRatedTvShows()
                    4 -> itemTvShow?.let { viewModel.loadSimilarTvShows(it) }
                    5 -> itemTvShow?.let { viewModel.loadRecommendedTvShows(it) }
                }
            }
            18 -> {
                // Adding to a list needs a signed-in TMDB account.
                if (!prefs.accountId.isNullOrEmpty()) {
                    runAction(any as TmdbTvShow, AddTvShowToListFunction(this))
                }
            }
        }
    }

    /**
     * The extra keys are private, so callers go through launch and the key names stay consistent
     * with what onCreate reads.
     */
    companion object Launcher {
        private const val TITLE: String = "Title"
        private const val TVSHOWS: String = "TvShows"
        private const val PAGE_NO: String = "PageNo"
        private const val CATEGORY: String = "Category"
        private const val ITEM_TV_SHOW: String = "ItemTvShow"

        fun launch(
            activity: FragmentActivity,
            title: String,
            tvShows: ArrayList<ListItem<TmdbTvShow>>?,
            pageNo: Int,
            category: Int,
            itemTvShow: TmdbTvShow?
        ) {
            val intent = Intent(activity, TvShowsByCategoryActivity::class.java)
            intent.putExtra(TITLE, title)
            // A null list is stored as a null extra and read back as null in onCreate.
            intent.putExtra(TVSHOWS, tvShows)
            intent.putExtra(PAGE_NO, pageNo)
            intent.putExtra(CATEGORY, category)
            intent.putExtra(ITEM_TV_SHOW, itemTvShow)
            activity.startActivity(intent)
        }

        /**
         * Suited to categories 0 to 3, which load without a source show; with 4 or 5 no further
         * pages are loaded.
         */
        fun launchWithoutItem(activity: FragmentActivity, title: String, tvShows: ArrayList<ListItem<TmdbTvShow>>?, pageNo: Int, category: Int) {
            Launcher.launch(activity, title, tvShows, pageNo, category, null)
        }
    }
}
