/*
 * Shows the detail screen for one movie. onCreate reads a TmdbMovie from the launching Intent,
 * binds its title and images, sets up the lists for cast, companies, videos, similar and
 * recommended movies, and asks MovieViewModel to load details, genres, account states, credits and
 * related movies. Each observer field is built with this activity and registered in onCreate on
 * one of the ViewModel's LiveData fields. Taps reach the activity three ways: view clicks in
 * onClick (chosen by view id), adapter clicks in onItemClick (chosen by an action code) and menu
 * items in onOptionsItemSelected. Most of these taps pass a value and a block to runAction.
 * Launcher.start writes the Intent extra that onCreate reads.
 */
package com.quavivio.watchlist.ui.movie

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.TooltipCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.base.ItemClickListener
import app.ui.base.ListActivity

import app.ui.views.BudgetBarUpdater
import app.ui.views.RevenueBarUpdater

import callbacks.AccountObserver
import app.movie.observers.ActivityObserver as CreditsObserver
import callbacks.RecommendedObserver
import callbacks.SimilarObserver

import app.cast.CastAdapter
import castlist.RatingsObserver

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.SpokenLanguage
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.Video
import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import com.quavivio.watchlist.model.tmdbapi.credits.Credits
import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCountry
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.ui.bycategory.MoviesByCategoryActivity
import com.quavivio.watchlist.ui.castncrew.CastCrewActivity
import com.quavivio.watchlist.ui.webview.WebViewActivity

import app.ui.productioncompany.ProductionCompanyAdapter

import app.databinding.MovieDetailBinding3 as MovieDetailBinding
import app.databinding.MediaInfoBinding as RatingsLayoutBinding

import di.ViewModelFactory

import app.dialog.AddToListSheet
import app.dialog.PreviewImageDialog

import dispatch.ErrorObserver
import dispatch.MovieObserver

import util.BudgetRevenueStyleable.formatDate
import util.BudgetRevenueStyleable.formatRuntime
import util.BudgetRevenueStyleable.toYear

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.ui.callbacks.SecondaryCallback as FavouriteObserver
import app.callback.PopularMoviesObserver as VideosObserver
import app.tvshows.ViewStateObserver as WatchlistObserver

import media.TrailerObserver

import app.movie.observers.ActivityStateObserver as CastObserver
import app.ui.observers.ViewStateObserver as CommentsObserver
import app.movie.observers.MovieAppBarListener
import app.movie.observers.MovieViewModel
import app.movie.observers.CastItemClick as OpenCastAction
import app.movie.observers.MovieItemClick as OpenMovieAction
import app.movie.observers.VideoClickAction as PlayVideoAction
import app.movie.observers.RatingChangeListener as RatingChangeCallback
import app.movie.observers.TitleObserver as RatingObserver

import ui.movielist.MovieListAdapter

import dialog.LoadingDialog
import helper.MediaListHelper
import items.ListItem
import mediaitem.AccountState2

import app.rating.RatingPopup

import spans.titleWithYear

import app.cast.LiveDataObserver as ProductionObserver

import app.tvshows.ViewUpdateObserver as LoadingObserver
import status.ToastObserver

import app.observers.TaggedObserver as TaggedObserverAlias

import app.ui.videos.VideoAdapter

import viewstate.ViewStateObserverLegacy

import viewtree.LayoutCallbackListener

/**
 * Acts as both the click listener for its own views and the ItemClickListener handed to every
 * adapter, so all taps end up in onClick or onItemClick.
 */
class MovieActivity : ListActivity(),
    View.OnClickListener,
    ItemClickListener {

    /**
     * Read in onCreate before super.onCreate, so it must already be set when onCreate begins.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Obtained in onCreate through ViewModelProvider, so the same instance is returned while the
     * activity is recreated within the same ViewModelStore.
     */
    lateinit var viewModel: MovieViewModel
    lateinit var binding: MovieDetailBinding
    /**
     * Points at the nested media-info binding inside the included header; it is set right after
     * setContentView and holds the rating, TMDB and IMDb views.
     */
    lateinit var ratingsLayoutBinding: RatingsLayoutBinding
    /**
     * Stays null until onCreateOptionsMenu runs. bindMovie and onCreateOptionsMenu both set the
     * homepage item's visibility, so whichever of them runs last decides it.
     */
    var menu: Menu? = null

    lateinit var loadingDialog: LoadingDialog
    lateinit var castAdapter: CastAdapter
    lateinit var productionCompanyAdapter: ProductionCompanyAdapter
    lateinit var videosAdapter: VideoAdapter
    lateinit var similarMoviesAdapter: MovieListAdapter
    lateinit var recommendedMoviesAdapter: MovieListAdapter
    lateinit var glideRequestManager: RequestManager
    /**
     * Holds the last short release/runtime text built by bindMovie; it is null when the movie has
     * neither a date nor a runtime, or when date formatting fails.
     */
    @JvmField var releaseInfo: String? = null

    /**
     * Bound to the main looper; onDestroy drops everything still queued on it.
     */
    @JvmField val handler = android.os.Handler(android.os.Looper.getMainLooper())

    /**
     * Shared by the poster, backdrop and every adapter. DiskCacheStrategy.ALL caches both the
     * source and the decoded images. RGB_565 stores 2 bytes per pixel instead of 4, so a 500×750
     * poster takes about 750 KB instead of 1.5 MB.
     */
    val requestOptions: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .format(DecodeFormat.PREFER_RGB_565)

    /**
     * These observers are created with the object and only attached in onCreate. The registration
     * line there, not the field name, decides which LiveData each one receives.
     */
    val movieObserver = MovieObserver(3, this)
    val castObserver = CastObserver(this, 0)
    val ratingObserver = RatingObserver(this, 0)
    val recommendedObserver = RecommendedObserver(2, this)
    val similarObserver = SimilarObserver(1, this)
    val ratingsObserver = RatingsObserver(4, this)
    val videosObserver = VideosObserver(1, this)
    val productionObserver = ProductionObserver(4, this)
    val watchlistObserver = WatchlistObserver(1, this)
    val favouriteObserver = FavouriteObserver(1, this)
    val errorObserver = ErrorObserver(3, this)
    val loadingObserver = LoadingObserver(1, this)
    val creditsObserver = CreditsObserver(this, 0)
    val trailerObserver = TrailerObserver(2, this)
    /**
     * Its type parameter matches the Result<AccountState2> values of viewModel.accountStateResult,
     * which it is registered on.
     */
    val imagesObserver = TaggedObserverAlias<app.result.Result<AccountState2>>(3, this)
    val toastObserver = ToastObserver(1, this)
    val commentsObserver = CommentsObserver(1, this)
    val accountObserver = AccountObserver(1, this)
    val navigationObserver = ViewStateObserverLegacy(1, this)

    /**
     * listStore is told about the opened movie and the ViewModel is fetched before super.onCreate;
     * every other view setup waits for setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        listStore.onMovieOpened(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MovieViewModel::class.java)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie)
        ratingsLayoutBinding = binding.includedHeader.mediaInfo
        // On API 33 and above the typed getParcelableExtra is used. Older versions use the untyped
        // call plus a safe cast, so an extra of another type gives null instead of throwing.
        val tmdbMovie = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("ItemMovie", TmdbMovie::class.java)
        } else (intent.getParcelableExtra<Parcelable>("ItemMovie") as? TmdbMovie)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        loadingDialog = LoadingDialog(this)
        glideRequestManager = Glide.with(this)
        // Each observe call uses the activity as LifecycleOwner. Updates therefore arrive only
        // while the activity is at least started, and the observers are removed when it is
        // destroyed.
        viewModel.tmdbMovieState.observe(this, movieObserver)
        viewModel.omdbContentState.observe(this, castObserver)
        viewModel.genresText.observe(this, ratingObserver)
        viewModel.similarLoading.observe(this, similarObserver)
        viewModel.recommendedMovieState.observe(this, ratingsObserver)
        viewModel.videoState.observe(this, recommendedObserver)
        viewModel.productionCompanyState.observe(this, videosObserver)
        viewModel.favouriteFlag.observe(this, productionObserver)
        viewModel.favouriteLoading.observe(this, watchlistObserver)
        viewModel.castState.observe(this, favouriteObserver)
        viewModel.creditsTextState.observe(this, errorObserver)
        viewModel.creditsLoading.observe(this, loadingObserver)
        viewModel.ratingState.observe(this, creditsObserver)
        viewModel.errorState.observe(this, trailerObserver)
        viewModel.accountStateResult.observe(this, imagesObserver)
        viewModel.ratingLoading.observe(this, navigationObserver)
        viewModel.favouriteResult.observe(this, commentsObserver)
        viewModel.recommendedLoading.observe(this, toastObserver)
        viewModel.similarMovieState.observe(this, accountObserver)
        // If the extra is missing or of the wrong type, only the toolbar, loading dialog and
        // observers exist: no adapter, click listener or load is set up.
        if (tmdbMovie != null) {
            bindMovie(tmdbMovie)
            // The signature key is the poster path itself, or an empty string when it is null, so
            // Glide keeps a separate cache entry for each path.
            glideRequestManager.load("https://image.tmdb.org/t/p/w500" + tmdbMovie.posterPath)
                .placeholder(R.drawable.ic_placeholder_media)
                .apply(requestOptions.signature(ObjectKey(tmdbMovie.posterPath ?: "")))
                .into(binding.posterImageView)
            // When backdropPath is null the poster path is used for both the URL and the cache
            // key; a flat placeholder colour shows until the image arrives.
            glideRequestManager.load("https://image.tmdb.org/t/p/w500" + (tmdbMovie.backdropPath ?: tmdbMovie.posterPath))
                .placeholder(ColorDrawable(ContextCompat.getColor(this, R.color.shimmerPlaceholder)))
                .apply(requestOptions.signature(ObjectKey(tmdbMovie.backdropPath ?: tmdbMovie.posterPath ?: "")))
                .into(binding.backdropImageView)
            binding.appBarLayout.addOnOffsetChangedListener(MovieAppBarListener(this,
                tmdbMovie))
            // Only a plain title for now; bindMovie replaces it with the title-and-year span.
            binding.movieTitleTextView.text = tmdbMovie.title
            // Every view registered here reports to onClick, which tells them apart by view id.
            binding.posterImageView.setOnClickListener(this)
            binding.backdropImageView.setOnClickListener(this)
            binding.includedHeader.watchlistTextView.setOnClickListener(this)
            binding.includedHeader.favouriteTextView.setOnClickListener(this)
            binding.includedHeader.addToListTextView.setOnClickListener(this)
            binding.includedHeader.directorTitleTextView.setOnClickListener(this)
            binding.includedHeader.writersTitleTextView.setOnClickListener(this)
            binding.includedHeader.viewAllCastAndCrewTextView.setOnClickListener(this)
            binding.includedHeader.similarMoviesTextView.setOnClickListener(this)
            binding.includedHeader.recommendedMoviesTitleTextView.setOnClickListener(this)
            ratingsLayoutBinding.rateContentImageView.setOnClickListener(this)
            ratingsLayoutBinding.tmdbImageView.setOnClickListener(this)
            ratingsLayoutBinding.imdbImageView.setOnClickListener(this)
            // All adapters share the Glide manager and request options and receive this activity
            // as their listener, so their item taps arrive in onItemClick.
            castAdapter = CastAdapter(
                glideRequestManager,
                requestOptions,
                10,
                this
            )
            binding.includedHeader.movieCastsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.includedHeader.movieCastsRecyclerView.adapter = castAdapter
            productionCompanyAdapter = ProductionCompanyAdapter(
                glideRequestManager,
                requestOptions,
                12,
                this
            )
            // Stable ids plus an item view cache of 10 let the flexbox list reuse company views
            // without rebinding them.
            productionCompanyAdapter.setHasStableIds(true)
            binding.includedHeader.companyRecyclerView.setItemViewCacheSize(10)
            binding.includedHeader.companyRecyclerView.layoutManager = FlexboxLayoutManager(this)
            binding.includedHeader.companyRecyclerView.adapter = productionCompanyAdapter
            videosAdapter = VideoAdapter(
                glideRequestManager,
                requestOptions,
                this
            )
            binding.includedHeader.movieVideosRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.includedHeader.movieVideosRecyclerView.adapter = videosAdapter
            // The 4 passed here is the same value that onItemClick action 1 treats as "reload
            // similar movies", and that onClick passes as the category to
            // MoviesByCategoryActivity; the recommended adapter below uses 5 the same way.
            similarMoviesAdapter = MovieListAdapter(
                glideRequestManager,
                requestOptions,
                10,
                4,
                this
            )
            binding.includedHeader.similarMoviesRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.includedHeader.similarMoviesRecyclerView.adapter = similarMoviesAdapter
            recommendedMoviesAdapter = MovieListAdapter(
                glideRequestManager,
                requestOptions,
                10,
                5,
                this
            )
            binding.includedHeader.recommendedMoviesRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.includedHeader.recommendedMoviesRecyclerView.adapter = recommendedMoviesAdapter
            // Adding to lists and rating are shown only to a logged-in user; otherwise their views
            // are GONE and take no space.
            if (prefs.isLoggedIn()) {
                binding.includedHeader.addToListFrameLayout.visibility = View.VISIBLE
                ratingsLayoutBinding.rateContentImageView.visibility = View.VISIBLE
                ratingsLayoutBinding.contentRatingTextView.visibility = View.VISIBLE
            } else {
                binding.includedHeader.addToListFrameLayout.visibility = View.GONE
                ratingsLayoutBinding.rateContentImageView.visibility = View.GONE
                ratingsLayoutBinding.contentRatingTextView.visibility = View.GONE
            }
            // The vote count is formatted with the number_comma resource before being placed into
            // the vote_count_s text, so the grouping comes from that resource.
            TooltipCompat.setTooltipText(ratingsLayoutBinding.tmdbRatingTextView, getString(R.string.vote_count_s,
                getString(R.string.number_comma, tmdbMovie.voteCount)))
            TooltipCompat.setTooltipText(ratingsLayoutBinding.metaCriticTextView, getString(R.string.meta_critic))
            // The movie is stored in the ViewModel before any load starts. Details, account states
            // and credits load by id, genres by genreIds, and similar and recommended movies get
            // the whole object.
            viewModel.setTmdbMovie(tmdbMovie)
            viewModel.loadTmdbMovieDetails(tmdbMovie.id)
            viewModel.getMovieGenres(tmdbMovie.genreIds)
            viewModel.loadAccountStates(tmdbMovie.id)
            viewModel.loadMovieCredits(tmdbMovie.id)
            viewModel.loadSimilarMovies(tmdbMovie)
            viewModel.loadRecommendedMovies(tmdbMovie)
        }
    }

    /**
     * Can run more than once, first from onCreate and later with fuller data. Each run rewrites
     * the title, release info, languages, countries, budget/revenue bars and the homepage menu
     * item.
     */
    fun bindMovie(movie: TmdbMovie) {
        binding.movie = movie
        viewModel.setTmdbMovie(movie)
        // toYear returning 0 means there is no year. A year of 2010 gives the title followed by
        // the released_year text; 0 gives the plain title. When the year is non-zero the title
        // must not be null.
        val releaseYear = movie.releaseDate.toYear()
        binding.movieTitleTextView.text =
            if (releaseYear != 0) this.titleWithYear(movie.title!!,
                getString(R.string.released_year, releaseYear)) else SpannableString(movie.title)
        val releaseDate = movie.releaseDate
        // Four cases. Date and runtime give content_short_info with the date in "dd MMM, yy" and
        // the formatted runtime. A date alone gives just the date. A runtime alone gives just the
        // runtime. Neither gives null. A runtime of 0 counts as missing.
        releaseInfo = when {
            releaseDate != null && movie.runtime != 0 -> {
                getString(R.string.content_short_info,
                    releaseDate.formatDate("dd MMM, yy"),
                    formatRuntime(movie.runtime))
            }

            releaseDate != null -> {
                try {
                    // The English locale keeps month abbreviations the same on every device. Any
                    // exception from format is logged, and the branch then yields null.
                    val sdf = SimpleDateFormat("dd MMM, yy", Locale.ENGLISH)
                    sdf.format(releaseDate)
                } catch (e: Exception) {
                    Log.w("DateUtils", "Error: $e")
                    null
                }
            }

            movie.runtime != 0 -> {
                formatRuntime(movie.runtime)
            }

            else -> {
                null
            }
        }
        binding.movieShortInfoTextView.text = releaseInfo
        // Null or empty info hides the view entirely rather than leaving a blank line.
        binding.movieShortInfoTextView.visibility = if (!releaseInfo.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Entries with an empty or null ISO code are skipped. The comma depends on whether the
        // builder already holds text, not on the index, so codes "", "en", "fr" give "English,
        // French" with no leading comma (names follow the device locale).
        binding.includedHeader.spokenLanguagesTextView.text = buildString {
            if (!movie.spokenLanguages.isNullOrEmpty()) {
                movie.spokenLanguages.forEachIndexed { index, s: SpokenLanguage ->
                    if (!s.iso6391.isNullOrEmpty()) {
                        if (isNotEmpty()) {
                            append(", ")
                        }
                        append(Locale(s.iso6391).displayLanguage)
                    }
                }
            }
        }
        // Here the comma is keyed on the index, so every country after the first is preceded by ",
        // ".
        binding.includedHeader.productionCountriesTextView.text = buildString {
            if (!movie.productionCountries.isNullOrEmpty()) {
                movie.productionCountries.forEachIndexed { index, s: ProductionCountry ->
                    if (index != 0) {
                        append(", ")
                    }
                    append(s.name)
                }
            }
        }
        val budget = movie.budget
        val revenue = movie.revenue
        val budgetRevenueView = binding.includedHeader.budgetRevenueView
        // Both amounts are shown as dollar_number around a comma-grouped value. The budget bar
        // always gets the view's budgetColor; the revenue colour is chosen below.
        budgetRevenueView.binding.budgetAmount.setBackgroundColor(budgetRevenueView.budgetColor)
        budgetRevenueView.binding.budgetAmount.text = budgetRevenueView.context.getString(R.string.dollar_number,
            budgetRevenueView.context.getString(R.string.number_comma, budget))
        budgetRevenueView.binding.revenueAmount.text = budgetRevenueView.context.getString(R.string.dollar_number,
            budgetRevenueView.context.getString(R.string.number_comma, revenue))
        // A zero amount hides its whole row. With budget 0 and revenue 0 both rows are hidden and
        // neither branch below runs.
        budgetRevenueView.binding.budgetLayout.visibility = if (budget == 0L) View.GONE else View.VISIBLE
        budgetRevenueView.binding.revenueLayout.visibility = if (revenue == 0L) View.GONE else View.VISIBLE
        // These wrap-content params go to whichever bar is the smaller one.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        // With budget 100 and revenue 40 this branch runs: revenue turns red-alpha and wraps its
        // content, and a BudgetBarUpdater fed (revenue, budget) is attached to the budget bar for
        // the next global layout pass. Revenue 40 with budget 30 takes the else-if branch, which
        // mirrors this with RevenueBarUpdater on the revenue bar.
        if (budget > revenue) {
            budgetRevenueView.binding.revenueAmount.setBackgroundColor(
                ContextCompat.getColor(budgetRevenueView.context, R.color.colorRedAlpha))
            budgetRevenueView.binding.revenueAmount.layoutParams = params
            val amountView = budgetRevenueView.binding.budgetAmount
            amountView.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutCallbackListener(amountView, BudgetBarUpdater(revenue, budget,
                    budgetRevenueView)))
        } else if (revenue != 0L) {
            budgetRevenueView.binding.revenueAmount.setBackgroundColor(budgetRevenueView.revenueColor)
            budgetRevenueView.binding.budgetAmount.layoutParams = params
            val amountView = budgetRevenueView.binding.revenueAmount
            amountView.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutCallbackListener(amountView, RevenueBarUpdater(budget, revenue,
                    budgetRevenueView)))
        }
        // The menu may not exist yet; in that case onCreateOptionsMenu sets the same visibility
        // when it runs.
        menu?.let { it.findItem(R.id.item_homepage).isVisible = !movie.homepage.isNullOrEmpty() }
    }

    /**
     * The action code picks the handler: 0 opens a movie, 1 reloads similar (value 4) or
     * recommended (value 5) movies, 2 opens a cast member, 4 plays a video, 13 shows an image
     * preview. Any other code is ignored.
     */
    override fun onItemClick(item: Any?, value: Int, action: Int) {
        when (action) {
            0 -> runAction(item as TmdbMovie, OpenMovieAction(this))

            1 -> when (value) {
                4 -> {
                    viewModel.tmdbMovie?.let { viewModel.loadSimilarMovies(it) }
                }

                5 -> {
                    viewModel.tmdbMovie?.let { viewModel.loadRecommendedMovies(it) }
                }
            }

            2 -> runAction(item as Cast, OpenCastAction(this))

            // The early return after a successful runAction skips the toast. A null video, an
            // empty key or any exception thrown while starting playback all end in the
            // no_video_found toast.
            4 -> {
                val video = item as Video?
                if (video != null && !video.key.isNullOrEmpty()) {
                    try {
                        runAction(Unit, PlayVideoAction(this, video))
                        return
                    } catch (e: Exception) {
                    }
                }
                Toast.makeText(applicationContext,
                    R.string.no_video_found,
                    Toast.LENGTH_LONG).show()
            }

            13 -> {
                // The Pair's contents are unchecked; each element is turned into a string with
                // toString, so a null element becomes the text "null".
                val pair = item as Pair<*, *>
                val dialog = PreviewImageDialog.Factory.newInstanceWithBackground(pair.first.toString(),
                    pair.second.toString())
                dialog.show(supportFragmentManager, "PreviewImageDialog")
            }
        }
    }

    /**
     * Each branch compares the tapped view's id with one known view, and the first match wins. A
     * null view matches none of them and does nothing.
     */
    override fun onClick(view: View?) {
        if (view?.id == binding.posterImageView.id) {
            // Returns without showing anything when the movie or its poster path is missing; the
            // !! below relies on this check.
            if (viewModel.tmdbMovie?.posterPath.isNullOrEmpty()) {
                return
            }
            PreviewImageDialog.Factory.newInstance(
                "https://image.tmdb.org/t/p/w780" + viewModel.tmdbMovie!!.posterPath!!,
                viewModel.tmdbMovie!!.title.orEmpty()).show(supportFragmentManager,
                "PreviewImageDialog")
        } else if (view?.id == binding.backdropImageView.id) {
            if (viewModel.tmdbMovie?.backdropPath.isNullOrEmpty()) {
                return
            }
            PreviewImageDialog.Factory.newInstance(
                "https://image.tmdb.org/t/p/w780" + viewModel.tmdbMovie!!.backdropPath!!,
                viewModel.tmdbMovie!!.title.orEmpty()).show(supportFragmentManager,
                "PreviewImageDialog")
        } else if (view?.id == binding.includedHeader.watchlistTextView.id) {
            // Returns quietly until the account state has loaded. The new value is the opposite of
            // the current flag, and 110 (favourite uses 111) tells updateAccountState which field
            // to change. Launching in viewModelScope ties the update to the ViewModel instead of
            // the activity.
            val accountState = viewModel.accountState ?: return
            runAction(Unit) {
                val model = viewModel
                val watchlist = !accountState.watchlist
                model.viewModelScope.launch { model.updateAccountState(watchlist, 110) }
            }
        } else if (view?.id == binding.includedHeader.favouriteTextView.id) {
            val accountState = viewModel.accountState ?: return
            runAction(Unit) {
                val model = viewModel
                val favourite = !accountState.favorite
                model.viewModelScope.launch { model.updateAccountState(favourite, 111) }
            }
        } else if (view?.id == binding.includedHeader.addToListTextView.id) {
            val movie = viewModel.tmdbMovie ?: return
            runAction(movie) {
                val media = TmdbMedia(it)
                AddToListSheet.Factory.newInstance(0, media)
                    .show(supportFragmentManager, "ItemAddListDialog")
            }
        } else if (view?.id == ratingsLayoutBinding.rateContentImageView.id) {
            // Without an account state the popup starts at 0f. The RatingChangeListener receives
            // the same starting rating.
            runAction(Unit) {
                val root = ratingsLayoutBinding.root
                val rating = viewModel.accountState?.rating ?: 0f
                RatingPopup(this,
                    root,
                    rating,
                    RatingChangeCallback(rating, this))
            }
        } else if (view?.id == ratingsLayoutBinding.tmdbImageView.id) {
            // The TMDB page link is built from a string resource, with "movie" as the media type
            // and the movie id.
            runAction(Unit) {
                WebViewActivity.WebViewLauncher.launch(this,
                    viewModel.tmdbMovie?.title.orEmpty(),
                    getString(R.string.tmdb_content_link,
                        "movie",
                        viewModel.tmdbMovie?.id))
            }
        } else if (view?.id == ratingsLayoutBinding.imdbImageView.id) {
            // Without an IMDb id the user gets a toast and no page opens.
            if (viewModel.tmdbMovie?.imdbId.isNullOrEmpty()) {
                Toast.makeText(applicationContext,
                    getString(R.string.no_imdb_id_found),
                    Toast.LENGTH_LONG).show()
                return
            }
            runAction(Unit) {
                WebViewActivity.WebViewLauncher.launch(this,
                    viewModel.tmdbMovie?.title.orEmpty(),
                    getString(R.string.imdb_content_link,
                        viewModel.tmdbMovie?.imdbId))
            }
        } else if (view?.id == ratingsLayoutBinding.rottenTomatoesImageView.id) {
            if (viewModel.omdbContent?.tomatoURL.isNullOrEmpty()) {
                Toast.makeText(applicationContext,
                    getString(R.string.no_tomato_link_found),
                    Toast.LENGTH_LONG).show()
                return
            }
            runAction(Unit) {
                WebViewActivity.WebViewLauncher.launch(this,
                    viewModel.tmdbMovie?.title.orEmpty(),
                    viewModel.omdbContent?.tomatoURL!!)
            }
        } else if (view?.id == binding.includedHeader.directorTitleTextView.id) {
            // The credits may still be null at this point. "Directing" and "Writing" name the
            // department passed to CastCrewActivity for each title.
            runAction(viewModel.credits) { c: Credits? ->
                CastCrewActivity.CastCrewLauncher.start(this,
                    viewModel.tmdbMovie?.title,
                    c,
                    "Directing")
            }
        } else if (view?.id == binding.includedHeader.writersTitleTextView.id) {
            runAction(viewModel.credits) { c: Credits? ->
                CastCrewActivity.CastCrewLauncher.start(this,
                    viewModel.tmdbMovie?.title,
                    c,
                    "Writing")
            }
        } else if (view?.id == binding.includedHeader.viewAllCastAndCrewTextView.id) {
            // Unlike the department links, this starts CastCrewActivity with a plain Intent
            // carrying "Title" and "Credits" extras and no department.
            runAction(viewModel.credits) { c: Credits? ->
                val intent = Intent(this, CastCrewActivity::class.java)
                intent.putExtra("Title", viewModel.tmdbMovie?.title)
                intent.putExtra("Credits", c)
                this.startActivity(intent)
            }
        } else if (view?.id == binding.includedHeader.similarMoviesTextView.id) {
            // Passes the list already loaded and the ViewModel's current page, so the category
            // screen can continue from there; 4 and 5 match the adapter values above.
            val o = viewModel.similarMovieState.value
            runAction(o) { c: ArrayList<ListItem<TmdbMovie>>? ->
                MoviesByCategoryActivity.Launcher.startWithMovie(this,
                    getString(R.string.similar_movies_like, viewModel.tmdbMovie?.title),
                    c,
                    viewModel.similarPage,
                    4,
                    viewModel.tmdbMovie)
            }
        } else if (view?.id == binding.includedHeader.recommendedMoviesTitleTextView.id) {
            val o = viewModel.recommendedMovieState.value
            runAction(o) { c: ArrayList<ListItem<TmdbMovie>>? ->
                MoviesByCategoryActivity.Launcher.startWithMovie(this,
                    getString(R.string.recommended_movies),
                    c,
                    viewModel.recommendedPage,
                    5,
                    viewModel.tmdbMovie)
            }
        }
    }

    /**
     * Returns true for the two items handled here; everything else goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_homepage -> {
                // A missing movie or an empty homepage gives a toast, so the !! calls in the else
                // branch only run once both are known to exist.
                if (viewModel.tmdbMovie == null || viewModel.tmdbMovie?.homepage.isNullOrEmpty()) {
                    Toast.makeText(applicationContext,
                        R.string.no_homepage_found,
                        Toast.LENGTH_LONG).show()
                } else {
                    runAction(viewModel.tmdbMovie!!) { info: TmdbMovie ->
                        WebViewActivity.WebViewLauncher.launch(this,
                            info.title.orEmpty(),
                            info.homepage!!)
                    }
                }
            }

            R.id.item_share -> {
                // Nothing is shared until the movie has a title. The text combines the title with
                // a store link for the app's package name.
                viewModel.tmdbMovie?.title?.let { title: String ->
                    val content = getString(R.string.movie_sharing_text,
                        title,
                        getString(R.string.play_store_url, "com.quavivio.watchlist"))
                    MediaListHelper.shareText(this, title, content)
                }
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Only the start drawable changes; the zeros remove any top, end and bottom drawables.
     */
    fun setFavouriteIcon(isFavourite: Boolean) {
        binding.includedHeader.favouriteTextView.setCompoundDrawablesWithIntrinsicBounds(if (isFavourite) R.drawable.ic_favourite else R.drawable.ic_not_favourite,
            0,
            0,
            0)
    }

    fun setWatchlistIcon(isWatchlist: Boolean) {
        binding.includedHeader.watchlistTextView.setCompoundDrawablesWithIntrinsicBounds(if (isWatchlist) R.drawable.ic_watchlist else R.drawable.ic_not_watchlist,
            0,
            0,
            0)
    }

    /**
     * A rating of 0f means unrated: the not-rated icon and the "Rate" text are shown. Any other
     * value, such as 7.5f, shows "7.5" with the rated icon.
     */
    fun setRating(rating: Float) {
        ratingsLayoutBinding.contentRatingTextView.text =
            if (rating != 0f) {
                ratingsLayoutBinding.rateContentImageView.setImageResource(R.drawable.ic_rated)
                rating.toString()
            } else {
                ratingsLayoutBinding.rateContentImageView.setImageResource(R.drawable.ic_not_rated)
                getString(R.string.rate)
            }
    }

    /**
     * Keeps the menu so that a later bindMovie can toggle the homepage item; returning true shows
     * the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            menuInflater.inflate(R.menu.content_menu, menu)
            this.menu = menu
            menu.findItem(R.id.item_homepage).isVisible = !viewModel.tmdbMovie?.homepage.isNullOrEmpty()
        }
        return true
    }

    /**
     * A null token matches every pending callback and message, so nothing queued on the handler
     * runs after destruction.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * start writes the movie under "ItemMovie", the key onCreate reads, then swaps the default
     * transition for a fade.
     */
    companion object Launcher {
        fun start(
            activity: FragmentActivity,
            tmdbMovie: TmdbMovie
        ) {
            val i = Intent(activity, MovieActivity::class.java)
            i.putExtra("ItemMovie", tmdbMovie)
            activity.startActivity(i)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
