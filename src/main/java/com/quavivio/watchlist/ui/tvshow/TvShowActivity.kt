/*
 * Shows the detail screen for one TV show, starting from the show passed in the launching intent
 * and then filling in full details, credits, genres, OMDb ratings, account state and related shows
 * as the view model publishes them. onCreate registers every LiveData observer, binds the partial
 * show at once, builds the adapters and starts the loads. Results flow back through the observer
 * fields, which write into the bindings and keep copies such as accountState and omdbContent on
 * the view model. Click handlers read those copies. bindTvShow runs twice, once for the intent's
 * show and again for the full details, and each run overwrites the title, short info and
 * languages.
 */
package com.quavivio.watchlist.ui.tvshow

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.SpannableString
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.TooltipCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ItemClickListener
import app.ui.base.WatchActivity
import app.cast.CastAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.Video
import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import com.quavivio.watchlist.model.tmdbapi.credits.Credits
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.quavivio.watchlist.ui.bycategory.TvShowsByCategoryActivity
import com.quavivio.watchlist.ui.castncrew.CastCrewActivity
import com.quavivio.watchlist.ui.tvshow.seasons.TvSeasonsActivity
import com.quavivio.watchlist.ui.tvshow.tvepisodes.TvEpisodesActivity
import com.quavivio.watchlist.ui.webview.WebViewActivity
import app.ui.productioncompany.ProductionCompanyAdapter
import app.databinding.TvShowDetailBinding3 as ActivityTvShowBinding
import app.databinding.MediaInfoBinding as RatingsLayoutBinding
import di.ViewModelFactory
import app.dialog.AddToListSheet
import app.dialog.ChangeObserver
import app.dialog.PreviewImageDialog
import app.result.Result
import app.tvshow.RatingChangeListener as RatingSelectedCallback
import app.tvshow.LoadingStateObserver
import app.tvshow.CastClickHandler
import app.tvshow.LoadOmdbDetailsCoroutine
import app.tvshow.TvShowOffsetListener
import app.tvshow.TvShowClickHandler as OpenTvShowAction
import app.tvshow.VideoClickHandler
import app.tvshow.FavouriteWatchlistCheck
import app.tvshow.TvShowViewModel
import app.ui.nav.LiveDataObserver
import app.tvshows.ViewStateObserver
import app.tvshows.ViewUpdateObserver
import app.observers.TaggedObserver
import app.movie.observers.ActivityObserver
import helper.MediaListHelper
import items.ListItem
import spans.titleWithYear
import util.BudgetRevenueStyleable.formatRuntime
import util.BudgetRevenueStyleable.toYear
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import app.rating.RatingPopup
import dialog.LoadingDialog as ShareHelper
import app.ui.videos.VideoAdapter
import ui.tvshow.TvShowAdapter
import app.packageinfo.ErrorMessages
import com.quavivio.watchlist.model.omdbapi.OmdbContent
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import mediaitem.AccountState2
import watchlist.params.FavouriteWatchlistParams

/**
 * The activity is its own View.OnClickListener for every clickable view, told apart by view id,
 * and its own ItemClickListener for all adapters, told apart by the type argument.
 */
class TvShowActivity : WatchActivity(), View.OnClickListener, ItemClickListener {

    /**
     * Filled by watchStore.inject at the top of onCreate; it must be set before the
     * ViewModelProvider call that uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: TvShowViewModel

    lateinit var binding: ActivityTvShowBinding
    lateinit var ratingsLayoutBinding: RatingsLayoutBinding

    /**
     * Null until onCreateOptionsMenu runs, so bindTvShow's homepage toggle may find no menu on its
     * first pass.
     */
    var optionsMenu: Menu? = null
    @JvmField var shareHelper: ShareHelper? = null

    lateinit var castAdapter: CastAdapter
    lateinit var networkAdapter: ProductionCompanyAdapter
    lateinit var productionCompanyAdapter: ProductionCompanyAdapter
    lateinit var videosAdapter: VideoAdapter
    lateinit var similarTvShowsAdapter: TvShowAdapter
    lateinit var recommendedTvShowsAdapter: TvShowAdapter

    /**
     * Created once in onCreate and shared by the direct image loads and every adapter, so all of
     * their requests follow this activity's lifecycle.
     */
    lateinit var glideRequestManager: RequestManager

    /**
     * Holds the last short-info line built by bindTvShow, including the empty result.
     */
    @JvmField var infoText: String? = null

    /**
     * Bound to the main looper; onDestroy removes everything posted to it.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shared by every image request here: all decoded and source data go to the disk cache, and
     * RGB_565 uses two bytes per pixel with no alpha, half of ARGB_8888.
     */
    val requestOptions: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .format(DecodeFormat.PREFER_RGB_565)

    // Observers shared with other screens (their TvShowActivity branch is picked by the tag).
    val castListObserver = LiveDataObserver(3, this)
    val networksObserver = ViewStateObserver(2, this)
    val genresObserver = ViewUpdateObserver(2, this)
    val networksLoadedObserver = TaggedObserver<Boolean>(4, this)
    val videosLoadedObserver = ActivityObserver(this, 1)
    val ratingObserver = ChangeObserver(2, this)

    /**
     * Details arrive as a Result. A success binds the full show, loads its genres and, when it
     * has an IMDb id, its OMDb ratings.
     */
    val tvShowObserver = Observer<Result<TmdbTvShow>> { result ->
        when (result) {
            is Result.Success -> {
                // Rebinds with the full details, which replace the partial show from the intent in
                // the title, info line and view model.
                bindTvShow(result.data)
                // The creators line is built when the credits arrive, from the details' creators.
                viewModel.loadTvShowCredits(result.data.id)
                // Takes ids from the full genre objects when the details carry them, else from the
                // plain genreIds list.
                viewModel.getTvGenres(result.data.genres?.map { it.id } ?: result.data.genreIds)
                // The id may sit at the top level or under externalIds; the top-level value wins.
                val imdbId = result.data.imdbId ?: result.data.externalIds?.imdbId
                if (!imdbId.isNullOrEmpty()) {
                    // Runs in viewModelScope, so the OMDb request is tied to the view model's life
                    // rather than to this activity instance.
                    viewModel.viewModelScope.launch { LoadOmdbDetailsCoroutine(viewModel, imdbId).execute() }
                }
            }
            is Result.Failure -> Log.w("TvShowActivity", result.throwable)
            else -> Unit
        }
    }

    /**
     * Only Success is handled; loading and failure states leave the ratings views as they were.
     */
    val ratingsObserver = Observer<Result<OmdbContent>> { result ->
        if (result is Result.Success) {
            val omdb = result.data
            // Kept on the view model because the Rotten Tomatoes click handler reads tomatoURL
            // from it.
            viewModel.omdbContent = omdb
            binding.tvShowRatingTextView.text = omdb.rated
            binding.tvShowRatingTextView.visibility = if (omdb.rated.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The Rotten Tomatoes listener is attached only here, so that icon reacts to clicks
            // only after an OMDb result has arrived.
            ratingsLayoutBinding.rottenTomatoesImageView.setOnClickListener(this)
            // An empty score or one equal to the na string is shown as the none string; the
            // metascore below follows the same rule.
            ratingsLayoutBinding.imdbRatingTextView.text =
                if (omdb.imdbRating.isNullOrEmpty() || omdb.imdbRating == getString(R.string.na)) getString(R.string.none) else omdb.imdbRating
            // Picks the first rating whose source is exactly "Rotten Tomatoes"; with no ratings
            // list or no match, the none string is shown.
            val tomato = omdb.ratings?.firstOrNull { it.source == "Rotten Tomatoes" }?.value
            ratingsLayoutBinding.rottenTomatoesMeterTextView.text = tomato ?: getString(R.string.none)
            ratingsLayoutBinding.metaCriticTextView.text =
                if (omdb.metascore.isNullOrEmpty() || omdb.metascore == getString(R.string.na)) getString(R.string.none) else omdb.metascore
        }
    }

    /**
     * A successful account state is cached on the view model, which the watchlist, favourite and
     * rating clicks read; the three icons are then brought in line with it.
     */
    val accountStateObserver = Observer<Result<AccountState2>> { result ->
        if (result is Result.Success) {
            viewModel.accountState = result.data
            updateWatchlistIcon(result.data.watchlist)
            updateFavouriteIcon(result.data.favorite)
            updateRating(result.data.rating)
        }
    }

    /**
     * 111 is the favourite flag and 110 the watchlist flag of the request that finished.
     */
    val favouriteObserver = Observer<Pair<FavouriteWatchlistParams, Result<TmdbResponse>>> { (params, result) ->
        if (result is Result.Success) {
            // Any intent other than 111 is treated as the watchlist flag.
            if (params.intent == 111) {
                // The cached account state is updated in place, so the next click negates the new
                // value; with no cached state only the icon and toast change.
                viewModel.accountState?.favorite = params.addToList
                updateFavouriteIcon(params.addToList)
                Toast.makeText(this, if (params.addToList) R.string.added_to_favourites else R.string.removed_from_favourites, Toast.LENGTH_SHORT).show()
            } else {
                viewModel.accountState?.watchlist = params.addToList
                updateWatchlistIcon(params.addToList)
                Toast.makeText(this, if (params.addToList) R.string.added_to_watchlist else R.string.removed_from_watchlist, Toast.LENGTH_SHORT).show()
            }
        } else if (result is Result.Failure) {
            // Uses the application context so the toast does not hold this activity.
            Toast.makeText(applicationContext, ErrorMessages.format(this, result.throwable), Toast.LENGTH_LONG).show()
        }
    }

    val errorObserver = Observer<Throwable> {
        Toast.makeText(applicationContext, ErrorMessages.format(this, it), Toast.LENGTH_LONG).show()
    }

    /**
     * Receives the view model's favourite/watchlist loading flag.
     */
    val loadingObserver = LoadingStateObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: viewModelFactory is lateinit and the next line reads it.
        watchStore.inject(this)

        // The view model is fetched before super.onCreate, so it exists before anything in the
        // base class runs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TvShowViewModel::class.java)
        super.onCreate(savedInstanceState)
        // Inflates the layout and makes its root the content view; the ratings section comes from
        // the nested toolbar binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_show)
        ratingsLayoutBinding = binding.toolbarBinding.innerSection

        val tvShowIntent: Intent = intent
        // API 33 added the typed getParcelableExtra. The older untyped call is cast safely, so a
        // missing extra or one of another type gives null.
        val tvShow: TmdbTvShow? = if (Build.VERSION.SDK_INT >= 33) {
            tvShowIntent.getParcelableExtra("ItemTvShow", TmdbTvShow::class.java)
        } else {
            @Suppress("DEPRECATION")
            tvShowIntent.getParcelableExtra<Parcelable>("ItemTvShow") as? TmdbTvShow
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        shareHelper = ShareHelper(this)
        // The creators label is handed to the view model as a resource string, so the view model
        // needs no Context to build the creators text.
        viewModel.creatorTitle = getString(R.string.creator_title)

        glideRequestManager = Glide.with(this)

        // All observers are registered with this activity as lifecycle owner before any load
        // starts, so each emission reaches the views while the screen is started.
        viewModel.tmdbDetailsState.observe(this, tvShowObserver)
        viewModel.omdbDetailsState.observe(this, ratingsObserver)
        viewModel.castState.observe(this, castListObserver)
        viewModel.castSummary.observe(this) { binding.toolbarBinding.creatorTitleTextView.text = it }
        viewModel.castSummaryShown.observe(this) {
            binding.toolbarBinding.creatorTitleTextView.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.genresText.observe(this, genresObserver)
        viewModel.productionCompanies.observe(this, networksObserver)
        // These lists go straight into the adapters' AsyncListDiffer or submitList, which diff
        // each new list against the previous one.
        viewModel.networkCompanies.observe(this) { networkAdapter.differ.submitList(it) }
        viewModel.videos.observe(this) { videosAdapter.differ.submitList(it) }
        viewModel.similarTvShows.observe(this) { similarTvShowsAdapter.submitList(it) }
        viewModel.recommendedTvShows.observe(this) { recommendedTvShowsAdapter.submitList(it) }
        viewModel.hasNetworks.observe(this, networksLoadedObserver)
        viewModel.hasCompanies.observe(this) {
            binding.toolbarBinding.companyGroup.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.hasVideos.observe(this, videosLoadedObserver)
        viewModel.hasSimilar.observe(this) {
            binding.toolbarBinding.similarTvShowsGroup.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.hasRecommended.observe(this) {
            binding.toolbarBinding.recommendedTvShowsGroup.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.accountStatesState.observe(this, accountStateObserver)
        viewModel.favouriteResult.observe(this, favouriteObserver)
        viewModel.userRating.observe(this, ratingObserver)
        viewModel.isFavouriteLoading.observe(this, loadingObserver)
        viewModel.errorState.observe(this, errorObserver)

        // With no show in the intent, only the observers are registered: no adapters are built, no
        // listeners are attached and no loads start.
        if (tvShow != null) {

            // The intent's show gives a first title and info line; the full details rebind it
            // later.
            bindTvShow(tvShow)
            // The poster is loaded at the w500 size. An ObjectKey made from the path is added to
            // the cache key, so a changed path is not served from an old cache entry.
            glideRequestManager
                .load("https://image.tmdb.org/t/p/w500" + tvShow.posterPath)
                .placeholder(R.drawable.ic_placeholder_media)
                .apply(requestOptions.signature(ObjectKey(tvShow.posterPath ?: "")))
                .into(binding.tvShowPosterImageView)

            // The cover uses the backdrop and falls back to the poster path, with a flat shimmer
            // colour as placeholder.
            glideRequestManager
                .load("https://image.tmdb.org/t/p/w500" + (tvShow.backdropPath ?: tvShow.posterPath))
                .placeholder(ColorDrawable(ContextCompat.getColor(this, R.color.shimmerPlaceholder)))
                .apply(requestOptions.signature(ObjectKey(tvShow.backdropPath ?: tvShow.posterPath ?: "")))
                .into(binding.coverPosterImageView)

            // TvShowOffsetListener receives every collapse offset change of the app bar, together
            // with the intent's show.
            binding.appBarLayout.addOnOffsetChangedListener(TvShowOffsetListener(this, tvShow))
            binding.tvShowTitleTextView.text = tvShow.name

            binding.coverPosterImageView.setOnClickListener(this)
            binding.tvShowPosterImageView.setOnClickListener(this)
            binding.toolbarBinding.watchlistTextView.setOnClickListener(this)
            binding.toolbarBinding.favouriteTextView.setOnClickListener(this)
            binding.toolbarBinding.addToListTextView.setOnClickListener(this)
            binding.toolbarBinding.exploreSeasonsTextView.setOnClickListener(this)
            binding.toolbarBinding.creatorTitleTextView.setOnClickListener(this)
            binding.toolbarBinding.viewAllCastAndCrewTextView.setOnClickListener(this)
            binding.toolbarBinding.lastEpisodeTextView.setOnClickListener(this)
            binding.toolbarBinding.similarTvShowsTitleTextView.setOnClickListener(this)
            binding.toolbarBinding.recommendedTvShowsTitleTextView.setOnClickListener(this)
            ratingsLayoutBinding.rateContentImageView.setOnClickListener(this)
            ratingsLayoutBinding.tmdbImageView.setOnClickListener(this)
            ratingsLayoutBinding.imdbImageView.setOnClickListener(this)

            // Cast items come back through onItemClick with type 2, handled further down.
            castAdapter = CastAdapter(glideRequestManager, requestOptions, 10, this)
            binding.toolbarBinding.tvCastsRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.toolbarBinding.tvCastsRecyclerView.adapter = castAdapter

            networkAdapter = ProductionCompanyAdapter(glideRequestManager, requestOptions, 10, this)
            // Stable ids let the RecyclerView keep item views across list updates; up to 10
            // detached views are cached before recycling.
            networkAdapter.setHasStableIds(true)
            // networkAdapter is attached to companyRecyclerView and productionCompanyAdapter to
            // networkRecyclerView, while networkCompanies feeds networkAdapter; keep these
            // pairings together when changing either list.
            binding.toolbarBinding.companyRecyclerView.setItemViewCacheSize(10)
            binding.toolbarBinding.companyRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.toolbarBinding.companyRecyclerView.adapter = networkAdapter

            productionCompanyAdapter = ProductionCompanyAdapter(glideRequestManager, requestOptions, 12, this)
            productionCompanyAdapter.setHasStableIds(true)
            binding.toolbarBinding.networkRecyclerView.setItemViewCacheSize(10)
            binding.toolbarBinding.networkRecyclerView.layoutManager = FlexboxLayoutManager(this)
            binding.toolbarBinding.networkRecyclerView.adapter = productionCompanyAdapter

            videosAdapter = VideoAdapter(glideRequestManager, requestOptions, this)
            binding.toolbarBinding.tvShowVideosRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.toolbarBinding.tvShowVideosRecyclerView.adapter = videosAdapter

            // The 4 here and the 5 on the recommended adapter are the same values onItemClick
            // matches as positions for type 1 and that are passed to TvShowsByCategoryActivity.
            similarTvShowsAdapter = TvShowAdapter(glideRequestManager, requestOptions, 10, 4, this)
            binding.toolbarBinding.similarTvShowsRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.toolbarBinding.similarTvShowsRecyclerView.adapter = similarTvShowsAdapter

            recommendedTvShowsAdapter = TvShowAdapter(glideRequestManager, requestOptions, 10, 5, this)
            binding.toolbarBinding.recommendedTvShowsRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.toolbarBinding.recommendedTvShowsRecyclerView.adapter = recommendedTvShowsAdapter

            // Adding to lists and rating are shown only to a logged-in user; account states are
            // loaded only for one as well.
            if (prefs.isLoggedIn()) {
                binding.toolbarBinding.addToListFrameLayout.visibility = View.VISIBLE
                ratingsLayoutBinding.rateContentImageView.visibility = View.VISIBLE
                ratingsLayoutBinding.contentRatingTextView.visibility = View.VISIBLE
            } else {
                binding.toolbarBinding.addToListFrameLayout.visibility = View.GONE
                ratingsLayoutBinding.rateContentImageView.visibility = View.GONE
                ratingsLayoutBinding.contentRatingTextView.visibility = View.GONE
            }

            // The vote count is first formatted by the number_comma string and then placed in the
            // vote_count_s text.
            TooltipCompat.setTooltipText(
                ratingsLayoutBinding.tmdbRatingTextView,
                getString(R.string.vote_count_s, getString(R.string.number_comma, tvShow.voteCount))
            )
            TooltipCompat.setTooltipText(
                ratingsLayoutBinding.metaCriticTextView,
                getString(R.string.meta_critic)
            )

            // The partial show is set on the view model before any load starts.
            viewModel.setTvShow(tvShow)
            viewModel.loadTmdbTvShowDetails(tvShow.id)
            viewModel.getTvGenres(tvShow.genreIds)
            // OMDb ratings follow the details, which carry the show's IMDb id.
            if (prefs.isLoggedIn()) viewModel.loadAccountStates(tvShow.id)
            // The whole show object is passed, not just its id.
            viewModel.loadSimilarTvShows(tvShow)
            viewModel.loadRecommendedTvShows(tvShow)
        }
    }

    /**
     * Shows the title with a year range, a short info line, languages and the first air date. It
     * is safe to call again, since each call overwrites every field it sets.
     */
    fun bindTvShow(tvShow: TmdbTvShow) {
        binding.tvShow = tvShow
        viewModel.setTvShow(tvShow)

        val title: CharSequence

        // A result of 0 is treated as no known first year, and the title is then shown without
        // one.
        val startYear = tvShow.firstAirDate.toYear()
        val yearString = if (startYear == 0) {
            ""
        } else {
            // Only the exact status "Ended" gives a closed range. Example: start 2010, end 2015
            // gives season_ended(2010, 2015); start 2010 with end 2010 or end 0 gives
            // released_year(2010); any other status gives season_running(2010).
            if (tvShow.status == "Ended") {
                val endYear = tvShow.lastAirDate.toYear()
                if (startYear == endYear || endYear == 0) {
                    getString(R.string.released_year, startYear)
                } else {
                    getString(R.string.season_ended, startYear, endYear)
                }
            } else {
                getString(R.string.season_running, startYear)
            }
        }

        // The name is asserted non-null only when there is a year to add.
        title = if (yearString.isNotEmpty()) {
            titleWithYear(tvShow.name!!, yearString)
        } else {
            SpannableString(tvShow.name)
        }

        binding.tvShowTitleTextView.text = title

        // Only the first runtime counts; a missing list or a first entry of 0 gives an empty
        // duration.
        val duration = if (tvShow.episodeRunTime.isNullOrEmpty().not() &&
            tvShow.episodeRunTime!!.first() != 0
        ) {
            formatRuntime(tvShow.episodeRunTime!!.first())
        } else {
            ""
        }

        // Seasons take priority over runtime. Example: 3 seasons with 10 episodes each and
        // runtimes [45] give content_short_info(content_short_info(formatRuntime(45), 3 seasons),
        // 30 episodes). A runtime list whose first entry is 0 still takes the nested form, with an
        // empty duration inside it.
        val infoTextL = when {

            tvShow.seasons.isNullOrEmpty().not() -> {
                // The total episode count adds every season's episodeCount; when it is 0 the
                // episodes part is left out.
                val episodesCount: Int = tvShow.seasons!!.sumOf { it.episodeCount }
                val seasonsCount =
                    resources.getQuantityString(
                        R.plurals.seasons_count,
                        tvShow.seasons!!.size, tvShow.seasons!!.size
                    )
                val infoText1 = getString(R.string.content_short_info, duration, seasonsCount)
                if (episodesCount != 0) {
                    val episodesCountS = resources.getQuantityString(
                        R.plurals.episodes_count, episodesCount, episodesCount
                    )
                    // With no runtime list, the seasons text alone is paired with the episodes
                    // text, so no empty duration slot appears.
                    getString(
                        R.string.content_short_info,
                        if (tvShow.episodeRunTime.isNullOrEmpty()
                                .not()
                        ) infoText1 else seasonsCount,
                        episodesCountS
                    )
                } else infoText1
            }

            // A show with no seasons falls back to the duration, which may be empty; an empty
            // result hides the view below.
            tvShow.episodeRunTime.isNullOrEmpty().not() -> duration

            else -> ""
        }

        infoText = infoTextL
        binding.tvShowShortInfoTextView.text = infoTextL

        binding.tvShowShortInfoTextView.visibility = if (infoTextL.isNotEmpty()) View.VISIBLE else View.GONE

        val languageSb = StringBuilder()

        // Empty codes are skipped and separators are added only between names, so ["en", "", "fr"]
        // gives "English, French" in an English default locale.
        tvShow.languages?.let { languages ->
            languages.forEachIndexed { index, s ->
                if (s.isNotEmpty()) {
                    if (languageSb.isNotEmpty()) languageSb.append(", ")
                    languageSb.append(Locale(s).displayLanguage)
                }
            }
        }
        binding.toolbarBinding.languagesTextView.text = languageSb.toString()

        // The item is hidden when there is no homepage. Before the menu exists this is skipped,
        // and the homepage click checks the link again.
        optionsMenu?.findItem(R.id.item_homepage)?.setVisible(tvShow.homepage.isNullOrEmpty().not())

        // SimpleDateFormat.format accepts a Date or a Number and throws for anything else. Any
        // failure is logged and the view gets null text.
        tvShow.firstAirDate?.let {
            val date = try {
                SimpleDateFormat("dd MMM, yy", Locale.ENGLISH).format(it)
            } catch (e: Exception) {
                Log.w("DateUtils", "Error: $e")
                null
            }
            binding.toolbarBinding.firstAirDateTextView.text = date
        }
    }

    /**
     * Each branch compares the clicked view's id with a bound view's id. Branches that need data
     * return early or show a toast when it is missing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            // The preview uses the larger w780 size. The early return guards the non-null
            // assertions below.
            binding.tvShowPosterImageView.id -> {
                if (viewModel.tvShow?.posterPath.isNullOrEmpty()) return
                val imageUrl = "https://image.tmdb.org/t/p/w780" + viewModel.tvShow!!.posterPath!!
                val title = viewModel.tvShow!!.name ?: ""
                PreviewImageDialog.Factory.newInstance(imageUrl, title)
                    .show(supportFragmentManager, "PreviewImageDialog")
            }

            binding.coverPosterImageView.id -> {
                if (viewModel.tvShow?.backdropPath.isNullOrEmpty()) return
                val imageUrl = "https://image.tmdb.org/t/p/w780" + viewModel.tvShow!!.backdropPath!!
                val title = viewModel.tvShow!!.name ?: ""
                PreviewImageDialog.Factory.newInstance(imageUrl, title)
                    .show(supportFragmentManager, "PreviewImageDialog")
            }

            // Needs cached account state, which exists only after a logged-in load succeeds. The
            // negated flag is sent, and favouriteObserver later updates the cache and icon.
            binding.toolbarBinding.watchlistTextView.id -> {
                // userData is read when the click happens, so the flag sent is the negation of the
                // state cached at that moment.
                val userData = viewModel.accountState ?: return
                runAction(Unit) {
                    // 110 marks the watchlist flag of the user data
                    viewModel.viewModelScope.launch {
                        FavouriteWatchlistCheck(viewModel, !userData.watchlist, 110).check()
                    }
                }
            }

            binding.toolbarBinding.favouriteTextView.id -> {
                val userData = viewModel.accountState ?: return
                runAction(Unit) {
                    // 111 marks the favourite flag of the user data
                    viewModel.viewModelScope.launch {
                        FavouriteWatchlistCheck(viewModel, !userData.favorite, 111).check()
                    }
                }
            }

            binding.toolbarBinding.addToListTextView.id -> {
                val tvShow = viewModel.tvShow ?: return
                // runAction is given the show, and the lambda casts its argument back to
                // TmdbTvShow.
                runAction(tvShow) {
                    val show = it as TmdbTvShow
                    val media = TmdbMedia(show)
                    AddToListSheet.Factory.newInstance(1, media)
                        .show(supportFragmentManager, "ItemAddListDialog")
                }
            }

            ratingsLayoutBinding.rateContentImageView.id -> {
                runAction(Unit) {
                    val root: View = ratingsLayoutBinding.root
                    val rating = viewModel.accountState?.rating ?: 0f
                    // The popup is anchored on the ratings section root and starts from the cached
                    // rating, or 0 when none is known.
                    RatingPopup(this, root, rating, RatingSelectedCallback(rating, this))
                }
            }

            ratingsLayoutBinding.tmdbImageView.id -> {
                runAction(Unit) {
                    val tvShow = viewModel.tvShow
                    val title = tvShow?.name ?: ""
                    // The link resource is formatted with the media kind "tv" and the show id;
                    // with no show the id argument is null.
                    val link = getString(R.string.tmdb_content_link, "tv", tvShow?.id)
                    WebViewActivity.WebViewLauncher.launch(this, title, link)
                }
            }

            ratingsLayoutBinding.imdbImageView.id -> {

                // Resolved as in tvShowObserver: the top-level id, else the external ids. With
                // neither, a toast is shown and nothing opens.
                val imdbId = viewModel.tvShow?.imdbId
                    ?: viewModel.tvShow?.externalIds?.imdbId

                if (imdbId.isNullOrEmpty()) {
                    Toast.makeText(
                        applicationContext, getString(R.string.no_imdb_id_found), Toast.LENGTH_LONG
                    ).show()
                    return
                }

                runAction(Unit) {

                    val title = viewModel.tvShow?.name ?: ""
                    WebViewActivity.WebViewLauncher.launch(
                        this,
                        title,
                        getString(R.string.imdb_content_link, imdbId)
                    )

                }

            }

            // A tomato link that is empty, or equal to the na string OMDb uses for missing values,
            // shows a toast, so the assertion below only sees a real value.
            ratingsLayoutBinding.rottenTomatoesImageView.id -> {
                if (viewModel.omdbContent?.tomatoURL.isNullOrEmpty()) {
                    Toast.makeText(
                        applicationContext, getString(R.string.no_tomato_link_found), Toast.LENGTH_LONG
                    ).show()
                    return
                }
                if (viewModel.omdbContent?.tomatoURL == getString(R.string.na)) {
                    Toast.makeText(
                        applicationContext, getString(R.string.no_tomato_link_found), Toast.LENGTH_LONG
                    ).show()
                    return
                }
                runAction(Unit) {
                    val title = viewModel.tvShow?.name ?: ""
                    WebViewActivity.WebViewLauncher.launch(this, title, viewModel.omdbContent?.tomatoURL!!)
                }
            }

            binding.toolbarBinding.exploreSeasonsTextView.id -> {
                runAction(Unit) {
                    val tvShow = viewModel.tvShow
                    val id = tvShow?.id ?: 0L
                    val title = tvShow?.name ?: ""
                    // Seasons are copied into an ArrayList for the intent extra. A missing show
                    // gives id 0, an empty title and an empty list.
                    val seasons = tvShow?.seasons?.toCollection(ArrayList()) ?: ArrayList()
                    val intent = Intent(this, TvSeasonsActivity::class.java)
                    intent.putExtra("Id", id)
                    intent.putExtra("Title", title)
                    intent.putExtra("TvSeasons", seasons)
                    startActivity(intent)
                }
            }

            binding.toolbarBinding.creatorTitleTextView.id -> {
                // Credits may still be null if they have not arrived; the "Creator" argument is
                // passed through to CastCrewActivity.
                runAction(viewModel.credits) {
                    val credits = it as Credits?
                    CastCrewActivity.CastCrewLauncher.start(this, viewModel.tvShow?.name, credits, "Creator")
                }
            }

            binding.toolbarBinding.viewAllCastAndCrewTextView.id -> {
                runAction(viewModel.credits) {
                    val credits = it as Credits?
                    val title = viewModel.tvShow?.name
                    val intent = Intent(this, CastCrewActivity::class.java)
                    intent.putExtra("Title", title)
                    intent.putExtra("Credits", credits)
                    startActivity(intent)
                }
            }

            binding.toolbarBinding.lastEpisodeTextView.id -> {
                // Does nothing when there is no show or it has no seasons, which also guards the
                // non-null assertion on seasons in the lambda.
                val tvShow = viewModel.tvShow ?: return
                if (tvShow.seasons.isNullOrEmpty()) return
                runAction(viewModel.tvShow!!) {
                    val show = it as TmdbTvShow
                    TvEpisodesActivity.start(this, show.id, show.name ?: "", show.seasons!!.toList())
                }
            }

            binding.toolbarBinding.similarTvShowsTitleTextView.id -> {
                // The current list and the page already loaded are passed on, with 4 for similar
                // shows here and 5 for recommended ones below.
                runAction(viewModel.similarTvShows.value) {
                    @Suppress("UNCHECKED_CAST")
                    val list = it as ArrayList<ListItem<TmdbTvShow>>?
                    val title = getString(R.string.similar_tv_shows_like, viewModel.tvShow?.name)
                    TvShowsByCategoryActivity.Launcher.launch(
                        this, title, list, viewModel.similarPage, 4, viewModel.tvShow
                    )
                }
            }

            binding.toolbarBinding.recommendedTvShowsTitleTextView.id -> {
                runAction(viewModel.recommendedTvShows.value) {
                    @Suppress("UNCHECKED_CAST")
                    val list = it as ArrayList<ListItem<TmdbTvShow>>?
                    val title = getString(R.string.recommended_tv_shows)
                    TvShowsByCategoryActivity.Launcher.launch(
                        this, title, list, viewModel.recommendedPage, 5, viewModel.tvShow
                    )
                }
            }
        }
    }

    /**
     * type tells the adapters apart. For type 1 the position argument carries the list identifier,
     * not a row index.
     */
    override fun onItemClick(item: Any?, position: Int, type: Int) {
        when (type) {

            // A show tapped in the similar or recommended rows is opened by OpenTvShowAction.
            0 -> {
                val tvShow = item as TmdbTvShow
                runAction(tvShow, OpenTvShowAction(this))
            }

            1 -> {
                when (position) {
                    // Matches the identifiers given to the two TvShowAdapter instances and asks
                    // the view model to load more for that list.
                    4 -> viewModel.tvShow?.let { viewModel.loadSimilarTvShows(it) }
                    5 -> viewModel.tvShow?.let { viewModel.loadRecommendedTvShows(it) }
                }
            }

            // CAST ADAPTER
            2 -> {
                val cast = item as Cast
                runAction(cast, CastClickHandler(this))
            }

            // VIDEOS ADAPTER
            4 -> {
                // A null video or one with no key goes straight to the toast. An exception thrown
                // while handling the click is caught, and the toast is shown instead of the video.
                val video = item as Video?

                if (video != null && !video.key.isNullOrEmpty()) try {
                    runAction(Unit, VideoClickHandler(this, video))
                    return
                } catch (e: Exception) {
                }

                Toast.makeText(
                    applicationContext,
                    R.string.no_video_found,
                    Toast.LENGTH_LONG
                ).show()
            }

            13 -> {
                // The pair's first element is used as the image URL and its second as the dialog
                // title, both through toString.
                val pair = item as Pair<*, *>

                PreviewImageDialog.Factory
                    .newInstance(pair.first.toString(), pair.second.toString())
                    .show(supportFragmentManager, "PreviewImageDialog")
            }
        }
    }

    /**
     * Handled items return true; anything else goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.item_homepage -> {

                val tvShow = viewModel.tvShow

                if (tvShow?.homepage.isNullOrEmpty().not()) {
                    runAction(tvShow) {
                        it as TmdbTvShow
                        WebViewActivity.WebViewLauncher.launch(this, it.name ?: "", it.homepage!!)
                    }
                } else {
                    Toast.makeText(
                        applicationContext, R.string.no_homepage_found, Toast.LENGTH_LONG
                    ).show()
                }
            }

            R.id.item_share -> {
                // Sharing is skipped when the show has no name. It still returns true, so the item
                // counts as handled.
                val title = viewModel.tvShow?.name ?: return true
                val text = getString(
                    R.string.tv_sharing_text, title,
                    getString(R.string.play_store_url, "com.quavivio.watchlist")
                )
                MediaListHelper.shareText(this, title, text)
            }

            else -> {
                // Other items, including the Up arrow enabled in onCreate, are left to the base
                // implementation.
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    /**
     * A rating of exactly 0 counts as not rated and shows the rate prompt. Any other value is
     * printed with Float.toString, so 8f shows as "8.0".
     */
    fun updateRating(rating: Float) {
        val ratingText: String
        // The same check and icons apply to the value from account state and to any later call.
        if (rating != 0f) {
            ratingsLayoutBinding.rateContentImageView.setImageResource(R.drawable.ic_rated)

            ratingText = rating.toString()
        } else {
            ratingsLayoutBinding.rateContentImageView.setImageResource(R.drawable.ic_not_rated)
            ratingText = getString(R.string.rate)
        }
        ratingsLayoutBinding.contentRatingTextView.text = ratingText
    }

    fun updateFavouriteIcon(favourite: Boolean) {
        binding
            .toolbarBinding
            .favouriteTextView
            .setCompoundDrawablesWithIntrinsicBounds(
                if (favourite) R.drawable.ic_favourite
                else R.drawable.ic_not_favourite, 0, 0, 0
            )
    }

    fun updateWatchlistIcon(watchlist: Boolean) {
        binding
            .toolbarBinding
            .watchlistTextView
            .setCompoundDrawablesWithIntrinsicBounds(
                if (watchlist) R.drawable.ic_watchlist
                else R.drawable.ic_not_watchlist, 0, 0, 0
            )
    }

    /**
     * The menu is kept so bindTvShow can toggle the homepage item later. True is returned even
     * when no menu is given.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            menuInflater.inflate(R.menu.content_menu, menu)
            optionsMenu = menu
        }
        return true
    }

    /**
     * Pending main-thread callbacks are dropped before teardown, so none of them runs against a
     * destroyed activity.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object Launcher {

        const val NO_FLAGS = 0

        /**
         * The caller's activity launches the screen. The fade transition is applied right after
         * startActivity, as overridePendingTransition requires.
         */
        fun start(activity: FragmentActivity, tmdbTvShow: TmdbTvShow) {
            val intent = Intent(activity, TvShowActivity::class.java)
            // Uses the same "ItemTvShow" key that onCreate reads; any other key leaves the screen
            // with no show.
            intent.putExtra("ItemTvShow", tmdbTvShow)
            activity.startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
