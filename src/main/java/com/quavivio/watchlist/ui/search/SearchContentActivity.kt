/*
 * Shows TMDB search results for the query typed into the toolbar search action, with a spinner
 * that filters them by movie, tv or person. Query text changes and spinner selections both go
 * through scheduleSearch, which cancels any pending callback on the shared main-thread handler and
 * posts a SearchRunnable one second later. Results come back through viewModel.searchResults and
 * are handed to the adapter's differ. Clicks on results are routed by click type to a media or
 * person handler through runAction. Starter builds the launch intent, and its ActionType extra
 * decides whether the last filter option is offered.
 */
package com.quavivio.watchlist.ui.search

import app.search2.SearchResultsAdapter
import android.app.SearchManager
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat as n0_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseAdActivity
import app.ui.base.FavoritesActivity
import app.ui.base.ItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.quavivio.watchlist.Cinelist
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import androidx.core.content.res.ResourcesCompat as f_2
import app.databinding.AbstractFilterBinding
import di.ViewModelFactory
import com.bumptech.glide.request.RequestOptions as g_2
import javax.inject.Inject
import search.MediaClickHandler
import search.PersonClickHandler
import search.SearchRunnable
import ui.search.SearchViewModel

/**
 * This Activity shows the list of TMDB search results. It also allows users to filter the search result by
 * media type.
 */
class SearchContentActivity : BaseAdActivity(), ItemClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: SearchViewModel

    private lateinit var binding: AbstractFilterBinding
    private lateinit var searchContentAdapter: SearchResultsAdapter
    private lateinit var glideRequestManager: RequestManager
    /**
     * Defaults to 16 when the intent carries no ActionType extra; only the value 15 changes
     * behaviour, by dropping the last spinner option.
     */
    var actionType: Int = 16

    /**
     * Main-thread handler shared by every scheduleSearch call, so a new call can cancel the search
     * still waiting; onDestroy clears it so no search runs after the activity is gone.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Glide options passed to the adapter: images are kept in the disk cache in both source and
     * transformed form and are center-cropped.
     */
    private val requestOptions = g_2().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop()

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as Cinelist)
            .component
            .injectSearchContent(this)
        // viewModelFactory must already be injected at this point, so the component injection
        // above has to come first.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_content)
        loadNativeAd(binding.nativeAdView)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        glideRequestManager = Glide.with(this)
        // Each new result list also toggles the native ad: with showAds true and zero results it
        // becomes VISIBLE, while any non-empty list or disabled ads give GONE.
        viewModel.searchResults.observe(this, Observer { searchResults ->
            binding.nativeAdView.visibility =
                if (prefs.showAds == true && searchResults.isEmpty()) View.VISIBLE else View.GONE
            searchContentAdapter.differ.submitList(searchResults)
        })
        // A missing intent or a missing extra keeps the default actionType.
        actionType = intent?.getIntExtra("ActionType", actionType) ?: actionType
        val arrayItems = resources.getStringArray(R.array.search_filter_option)
        val spinnerItems: MutableList<String> = ArrayList()
        spinnerItems.addAll(listOf(*arrayItems))
        // Started from a fragment: the last filter option is not offered
        if (actionType == 15) {
            spinnerItems.removeLast()
        }
        val spinnerAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerItems)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.filterSpinner.setAdapter(spinnerAdapter)
        binding.filterSpinner.setOnItemSelectedListener(onItemSelectedListener)
        // The spinner starts on the CurrentFilterItem extra, falling back to the saved
        // prefs.currentFilterItem; the value 3 is not used as a position but replaced by
        // prefs.contentPreference.
        val currentFilterItem = intent?.getIntExtra(
            "CurrentFilterItem",
            prefs.currentFilterItem
        ) ?: prefs.currentFilterItem
        if (currentFilterItem == 3) {
            binding.filterSpinner.setSelection(prefs.contentPreference)
        } else {
            binding.filterSpinner.setSelection(currentFilterItem)
        }
        searchContentAdapter = SearchResultsAdapter(glideRequestManager, requestOptions, this)
        binding.queryResultRecyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.queryResultRecyclerView.setAdapter(searchContentAdapter)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu?.findItem(R.id.action_search)
        // The search field opens at once, so the user can type without tapping the icon first.
        searchItem?.expandActionView()
        searchItem?.setOnActionExpandListener(onActionExpandListener)
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        val searchView = searchItem?.actionView as SearchView?
        if (searchView != null) {
            var searchItemTypeface: Typeface? = null
            // When the context is restricted no font is loaded, and the null typeface leaves the
            // field's default in place.
            if (!isRestricted) {
                searchItemTypeface =
                    f_2.getFont(
                        this,
                        R.font.overpass_semi_bold,
                        TypedValue(),
                        0,
                        null
                    )
            }
            // search_src_text is the query EditText inside the SearchView, styled directly here.
            val queryTextField =
                searchView.findViewById(R.id.search_src_text) as EditText
            queryTextField.setTypeface(searchItemTypeface)
            queryTextField.setTextColor(n0_2.getColor(this, R.color.textColorWhite))
            queryTextField.setHintTextColor(n0_2.getColor(this, R.color.textColorHint))
            // The searchable info lets the SearchView run its own submit handling when
            // onQueryTextSubmit returns false.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            searchView.setOnQueryTextListener(onQueryTextListener)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        if (prefs.showAds == true) {
            binding.nativeAdView.destroy()
        }
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Other click types are ignored; for 0 and 7 the item must be a TmdbMedia or a TmdbPerson
     * respectively, or the cast throws.
     */
    override fun onItemClick(item: Any?, position: Int, itemClickType: Int) {
        // 0: media item, 7: person item
        when (itemClickType) {
            0 -> runAction(
                item as TmdbMedia,
                MediaClickHandler(this, position)
            )
            7 -> runAction(
                item as TmdbPerson,
                PersonClickHandler(this)
            )
        }
    }

    /**
     * Both entry points pass the filter position the spinner should start on.
     */
    object Starter {
        @JvmStatic
        fun startFromFragment(activity: FragmentActivity, currentFilterItem: Int) {
            val searchIntent = Intent(activity, SearchContentActivity::class.java)
            searchIntent.putExtra("ActionType", 15)
            searchIntent.putExtra("CurrentFilterItem", currentFilterItem)
            activity.startActivityForResult(searchIntent, 3000)
        }

        @JvmStatic
        fun startFromActivity(activity: FavoritesActivity, currentFilterItem: Int) {
            val searchIntent = Intent(activity, SearchContentActivity::class.java)
            searchIntent.putExtra("ActionType", 16)
            searchIntent.putExtra("CurrentFilterItem", currentFilterItem)
            activity.startActivity(searchIntent)
        }
    }

    private val onQueryTextListener = object : SearchView.OnQueryTextListener {
        // Schedules the search and returns false so the SearchView still runs its default submit
        // handling.
        override fun onQueryTextSubmit(query: String?): Boolean {
            return scheduleSearch(this@SearchContentActivity, query).let { false }
        }

        // Every keystroke reschedules the search, so fast typing runs only the last text;
        // returning true marks the change as handled.
        override fun onQueryTextChange(newText: String?): Boolean {
            return scheduleSearch(this@SearchContentActivity, newText).let { true }
        }
    }

    private val onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Position 1 maps to tv, 2 to person, and every other position, including 0, to movie.
            viewModel.mediaType = when (position) {
                1 -> "tv"
                2 -> "person"
                else -> "movie"
            }
            // Saving the position lets a later launch without the CurrentFilterItem extra start on
            // the same filter.
            prefs.currentFilterItem = (position)
            // Reruns the current query with the new media type after the same one-second delay.
            scheduleSearch(this@SearchContentActivity, viewModel.query)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    companion object {
        // Runs the search one second after the last change
        private fun scheduleSearch(activity: SearchContentActivity, text: String?) {
            // Cancels every pending callback on the handler before posting; e.g. changes at 0 ms
            // and 400 ms leave one SearchRunnable, which runs at 1400 ms with the second text.
            activity.handler.removeCallbacksAndMessages(null)
            activity.handler.postDelayed(SearchRunnable(activity, text),
                1000L
            )
        }
    }

    private val onActionExpandListener = object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
            return true
        }

        // Collapsing the search action closes the activity; returning false keeps the action view
        // from collapsing.
        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            finish()
            return false
        }
    }
}
