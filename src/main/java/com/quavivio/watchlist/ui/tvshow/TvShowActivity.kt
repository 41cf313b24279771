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
import androidx.lifecycle.n0_2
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
import details.TvShowObserver
import di.ViewModelFactory
import app.dialog.AddToListSheet
import app.dialog.ChangeObserver
import app.dialog.PreviewImageDialog
import favourites.FavouriteObserver
import format.TextFormatter
import images.ImageObserver
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import live.CreditsObserver
import live.ErrorObserver
import live.SeasonsObserver
import messages.NavigationObserver
import messages.ToastObserver
import app.rating.RatingPopup
import preview.PreviewObserver
import prompts.DialogObserver
import ratings.RatingObserver
import ratings.RatingsObserver
import recommend.RecommendedObserver
import recommend.ShareObserver
import dialog.LoadingDialog as ShareHelper
import similar.SimilarObserver
import state.CastObserver
import state.RatedObserver
import app.ui.videos.VideoAdapter
import tvdetails.AppBarOffsetListener
import tvdetails.HomepageObserver
import tvdetails.OpenCastAction
import tvdetails.OpenTvShowAction
import tvdetails.PlayVideoAction
import tvdetails.RatingSelectedCallback
import tvdetails.TvShowViewModel
import tvdetails.UpdateUserDataTask
import ui.tvshow.TvShowAdapter
import updates.VideoObserver
import utils.CoroutineUtils
import utils.MediaUtils
import watchlist.WatchlistObserver

/**
 * Detail screen for one TV show. It reads the show from the "ItemTvShow" extra, which start()
 * sets, and handles both its own view clicks and item clicks from its list adapters.
 */
class TvShowActivity : WatchActivity(), View.OnClickListener, ItemClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: TvShowViewModel

    lateinit var binding: ActivityTvShowBinding
    lateinit var ratingsLayoutBinding: RatingsLayoutBinding

    var optionsMenu: Menu? = null
    var shareHelper: ShareHelper? = null

    lateinit var castAdapter: CastAdapter
    lateinit var networkAdapter: ProductionCompanyAdapter
    lateinit var productionCompanyAdapter: ProductionCompanyAdapter
    lateinit var videosAdapter: VideoAdapter
    lateinit var similarTvShowsAdapter: TvShowAdapter
    lateinit var recommendedTvShowsAdapter: TvShowAdapter

    lateinit var glideRequestManager: RequestManager

    var infoText: String? = null

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One shared option set: the disk cache keeps both source and transformed images, and decoding
     * prefers RGB_565, which halves memory per pixel compared with ARGB_8888.
     */
    val requestOptions: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .format(DecodeFormat.PREFER_RGB_565)

    val tvShowObserver = TvShowObserver(this)
    val ratingObserver = RatingObserver(4, this)
    val ratedObserver = RatedObserver(2, this)

    val creditsObserver = CreditsObserver(6, this)
    val watchlistObserver = WatchlistObserver(3, this)
    val favouriteObserver = FavouriteObserver(4, this)

    val castObserver = CastObserver(2, this)
    val videoObserver = VideoObserver(this, 1)

    val errorObserver = ErrorObserver(2, this)
    val similarObserver = SimilarObserver(2, this)
    val recommendedObserver = RecommendedObserver(2, this)
    val imageObserver = ImageObserver(3, this)
    val toastObserver = ToastObserver(3, this)

    val navigationObserver = NavigationObserver(2, this)
    val dialogObserver = DialogObserver(5, this)

    val previewObserver = PreviewObserver(4, this)
    val shareObserver = ShareObserver(this)

    val homepageObserver = HomepageObserver(this)

    val episodesObserver = ChangeObserver(2, this)
    val seasonsObserver = SeasonsObserver(4, this)
    val ratingsObserver = RatingsObserver(4, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because viewModelFactory is lateinit and is read on the next
        // line. Reading it earlier throws UninitializedPropertyAccessException.
        appComponent().inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(TvShowViewModel::class.java)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_show)
        ratingsLayoutBinding = binding.contentTv.ratingsLayout

        val tvShowIntent: Intent = intent
        // API 33 added the typed overload. Older levels use the untyped call, and the safe cast
        // turns an extra of another type into null instead of a ClassCastException.
        val tvShow: TmdbTvShow? = if (Build.VERSION.SDK_INT >= 33) {
            tvShowIntent.getParcelableExtra("ItemTvShow", TmdbTvShow::class.java)
        } else {
            @Suppress("DEPRECATION")
            tvShowIntent.getParcelableExtra<Parcelable>("ItemTvShow") as? TmdbTvShow
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        shareHelper = ShareHelper(this)

        glideRequestManager = Glide.with(this)

        viewModel.tvShowData.observe(this, this.tvShowObserver)
        viewModel.ratingData.observe(this, this.ratingObserver)
        viewModel.ratedData.observe(this, this.ratedObserver)
        viewModel.watchlistData.observe(this, this.watchlistObserver)
        viewModel.favouriteData.observe(this, this.favouriteObserver)
        viewModel.creditsData.observe(this, this.creditsObserver)
        viewModel.errorData.observe(this, this.errorObserver)
        viewModel.similarData.observe(this, this.similarObserver)
        viewModel.castData.observe(this, this.castObserver)
        viewModel.videoData.observe(this, this.videoObserver)
        viewModel.recommendedData.observe(this, this.recommendedObserver)
        viewModel.imageData.observe(this, this.imageObserver)
        viewModel.toastData.observe(this, this.toastObserver)
        viewModel.navigationData.observe(this, this.navigationObserver)
        viewModel.dialogData.observe(this, this.dialogObserver)
        viewModel.previewData.observe(this, this.previewObserver)
        viewModel.shareData.observe(this, this.shareObserver)
        viewModel.ratingsData.observe(this, this.ratingsObserver)
        viewModel.episodesData.observe(this, this.episodesObserver)
        viewModel.homepageData.observe(this, this.homepageObserver)
        viewModel.seasonsData.observe(this, this.seasonsObserver)

        // Everything below depends on the extra. When it is missing, the screen keeps the bare
        // layout: no listeners, no loads, and the adapter lateinit properties stay unset.
        if (tvShow != null) {

            bindTvShow(tvShow)
            glideRequestManager
                .load("https://image.tmdb.org/t/p/w500" + tvShow.posterPath)
                .placeholder(R.drawable.ic_placeholder_media)
                .apply(requestOptions.signature(ObjectKey(tvShow.posterPath ?: "")))
                .into(binding.posterImage)

            // A null backdrop falls back to the poster path, for both the URL and the cache
            // signature.
            glideRequestManager
                .load("https://image.tmdb.org/t/p/w500" + (tvShow.backdropPath ?: tvShow.posterPath))
                .placeholder(ColorDrawable(n0_2.d(this)))
                .apply(requestOptions.signature(ObjectKey(tvShow.backdropPath ?: tvShow.posterPath ?: "")))
                .into(binding.backdropImage)

            binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, tvShow))
            binding.titleText.text = tvShow.name

            binding.posterImage.setOnClickListener(this)
            binding.backdropImage.setOnClickListener(this)
            binding.contentTv.watchlistButton.setOnClickListener(this)
            binding.contentTv.favouriteButton.setOnClickListener(this)
            binding.contentTv.addToListButton.setOnClickListener(this)
            binding.contentTv.seasonsButton.setOnClickListener(this)
            binding.contentTv.creatorsButton.setOnClickListener(this)
            binding.contentTv.allCastButton.setOnClickListener(this)
            binding.contentTv.episodesButton.setOnClickListener(this)
            binding.contentTv.similarSeeAll.setOnClickListener(this)
            binding.contentTv.recommendedSeeAll.setOnClickListener(this)
            ratingsLayoutBinding.icon.setOnClickListener(this)
            ratingsLayoutBinding.tmdbLayout.setOnClickListener(this)
            ratingsLayoutBinding.imdbLayout.setOnClickListener(this)

            castAdapter = CastAdapter(glideRequestManager, requestOptions, 10, this)
            binding.contentTv.castList.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.contentTv.castList.adapter = castAdapter

            networkAdapter = ProductionCompanyAdapter(glideRequestManager, requestOptions, 10, this)
            networkAdapter.initialize()
            binding.contentTv.networksList.setItemViewCacheSize(10)
            binding.contentTv.networksList.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.contentTv.networksList.adapter = networkAdapter

            productionCompanyAdapter = ProductionCompanyAdapter(glideRequestManager, requestOptions, 12, this)
            productionCompanyAdapter.initialize()
            binding.contentTv.productionCompaniesList.setItemViewCacheSize(10)
            binding.contentTv.productionCompaniesList.layoutManager = FlexboxLayoutManager(this)
            binding.contentTv.productionCompaniesList.adapter = productionCompanyAdapter

            videosAdapter = VideoAdapter(glideRequestManager, requestOptions, this)
            binding.contentTv.videosList.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.contentTv.videosList.adapter = videosAdapter

            similarTvShowsAdapter = TvShowAdapter(glideRequestManager, requestOptions, 10, 4, this)
            binding.contentTv.similarList.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.contentTv.similarList.adapter = similarTvShowsAdapter

            recommendedTvShowsAdapter = TvShowAdapter(glideRequestManager, requestOptions, 10, 5, this)
            binding.contentTv.recommendedList.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.contentTv.recommendedList.adapter = recommendedTvShowsAdapter

            // The user setting is read once, at creation. Changing it takes effect only when the
            // screen is created again.
            if (userSettings().isRatingEnabled()) {
                binding.contentTv.myRatingLayout.visibility = View.VISIBLE
                ratingsLayoutBinding.icon.visibility = View.VISIBLE
                ratingsLayoutBinding.ratingText.visibility = View.VISIBLE
            } else {
                binding.contentTv.myRatingLayout.visibility = View.GONE
                ratingsLayoutBinding.icon.visibility = View.GONE
                ratingsLayoutBinding.ratingText.visibility = View.GONE
            }

            TooltipCompat.setTooltipText(
                ratingsLayoutBinding.tmdbRatingText,
                getString(R.string.vote_count_s, getString(R.string.number_comma, tvShow.voteCount))
            )
            TooltipCompat.setTooltipText(
                ratingsLayoutBinding.metacriticLayout,
                getString(R.string.meta_critic)
            )

            viewModel.loadTvShowDetails(tvShow)
            viewModel.loadCredits(tvShow.mediaId())

            // OMDb content is keyed by lookupId(), while every other load uses mediaId().
            viewModel.loadOmdbContent(tvShow.lookupId())
            viewModel.loadVideos(tvShow.mediaId())

            viewModel.loadUserData(tvShow.mediaId())
            viewModel.loadSimilarTvShows(tvShow)
            viewModel.loadRecommendedTvShows(tvShow)
        }
    }

    /**
     * Sets the show on both the binding and the view model. Click handlers read viewModel.tvShow,
     * so they act on whatever was bound last.
     */
    fun bindTvShow(tvShow: TmdbTvShow) {
        binding.tvShow = tvShow
        viewModel.tvShow = tvShow

        val title: CharSequence

        val startYear = MediaUtils.yearOf(tvShow.firstAirDate)
        // A year of 0 means the first air date gave no year, so no year is added to the title.
        val yearString = if (startYear == 0) {
            ""
        } else {
            // An ended show gets a range, such as start 2008 and end 2013 giving
            // season_ended(2008, 2013). The same year, or an end year of 0, collapses to a single
            // released_year.
            if (tvShow.status == "Ended") {
                val endYear = MediaUtils.yearOf(tvShow.lastAirDate)
                if (startYear == endYear || endYear == 0) {
                    getString(R.string.released_year, startYear)
                } else {
                    getString(R.string.season_ended, startYear, endYear)
                }
            } else {
                getString(R.string.season_running, startYear)
            }
        }

        title = if (yearString.isNotEmpty()) {
            // The name must be non-null whenever a year could be built, or this assertion throws.
            TextFormatter.titleWithYear(this, tvShow.name!!, yearString)
        } else {
            SpannableString(tvShow.name)
        }

        binding.titleText.text = title

        // Only the first runtime entry counts, and a runtime of 0 is treated as unknown, giving an
        // empty duration.
        val duration = if (tvShow.episodeRunTime.isNullOrEmpty().not() &&
            tvShow.episodeRunTime!!.first() != 0
        ) {
            MediaUtils.formatRuntime(this, tvShow.episodeRunTime!!.first())
        } else {
            ""
        }

        // With seasons, the text nests content_short_info twice. For example, 45 minutes, 3
        // seasons and 30 episodes gives info(info("45m", "3 seasons"), "30 episodes"). With no
        // runtime list the duration is dropped: info("3 seasons", "30 episodes"). A total of 0
        // episodes leaves just info(duration, seasons).
        val infoTextL = when {

            tvShow.seasons.isNullOrEmpty().not() -> {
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
                    // The check is on the list, not on the duration. A non-empty list whose first
                    // entry is 0 still uses infoText1, with its empty duration.
                    getString(
                        R.string.content_short_info,
                        if (tvShow.episodeRunTime.isNullOrEmpty()
                                .not()
                        ) infoText1 else seasonsCount,
                        episodesCountS
                    )
                } else infoText1
            }

            // Without seasons, the duration alone is shown, and it may be empty.
            tvShow.episodeRunTime.isNullOrEmpty().not() -> duration

            else -> ""
        }

        infoText = infoTextL
        binding.infoText.text = infoTextL

        // Hidden rather than left blank when no part of the info could be built.
        binding.infoText.visibility = if (infoTextL.isNotEmpty()) View.VISIBLE else View.GONE

        val languageSb = StringBuilder()

        // Empty language codes are skipped. Each code is shown by its display name in the device's
        // default locale, so "en" and "fr" read "English, French" on an English device.
        tvShow.languages?.let { languages ->
            languages.forEachIndexed { index, s ->
                if (s.isNotEmpty()) {
                    if (index != 0) languageSb.append(", ")
                    languageSb.append(Locale(s).displayLanguage)
                }
            }
        }
        binding.contentTv.languages.text = languageSb.toString()

        // This only applies once the menu exists. onCreateOptionsMenu stores the menu but does not
        // set this visibility itself.
        optionsMenu?.findItem(R.id.item_homepage)?.setVisible(tvShow.homepage.isNullOrEmpty().not())

        tvShow.firstAirDate?.let {
            // format(Object) throws IllegalArgumentException for values that are neither a Date
            // nor a Number. The catch turns that into a blank date instead of a crash. A null
            // first air date leaves the text untouched.
            val date = try {
                SimpleDateFormat("dd MMM, yy", Locale.ENGLISH).format(it)
            } catch (e: Exception) {
                Log.w("DateUtils", "Error: $e")
                null
            }
            binding.contentTv.date.text = date
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            binding.posterImage.id -> {
                if (viewModel.tvShow?.posterPath.isNullOrEmpty()) return
                // The wider w780 rendition is requested for the full-screen preview, rather than
                // the w500 used in the header. The empty check above makes the non-null assertions
                // hold.
                val imageUrl = "https://image.tmdb.org/t/p/w780" + viewModel.tvShow!!.posterPath!!
                val title = viewModel.tvShow!!.name ?: ""
                PreviewImageDialog.newInstance(imageUrl, title)
                    .show(supportFragmentManager, "PreviewImageDialog")
            }

            binding.backdropImage.id -> {
                if (viewModel.tvShow?.backdropPath.isNullOrEmpty()) return
                val imageUrl = "https://image.tmdb.org/t/p/w780" + viewModel.tvShow!!.backdropPath!!
                val title = viewModel.tvShow!!.name ?: ""
                PreviewImageDialog.newInstance(imageUrl, title)
                    .show(supportFragmentManager, "PreviewImageDialog")
            }

            binding.contentTv.watchlistButton.id -> {
                // Taps before the user data has loaded do nothing. The new value is the inverse of
                // the flag as it was loaded.
                val userData = viewModel.userData ?: return
                runAction(Unit) {
                    // 110 marks the watchlist flag of the user data
                    CoroutineUtils.launchTask(
                        viewModel.viewModelScope,
                        null,
                        UpdateUserDataTask(viewModel, !userData.isInWatchlist, 110, null),
                        3
                    )
                }
            }

            binding.contentTv.favouriteButton.id -> {
                val userData = viewModel.userData ?: return
                runAction(Unit) {
                    // 111 marks the favourite flag of the user data
                    CoroutineUtils.launchTask(
                        viewModel.viewModelScope,
                        null,
                        UpdateUserDataTask(viewModel, !userData.isFavourite, 111, null),
                        3
                    )
                }
            }

            binding.contentTv.addToListButton.id -> {
                val tvShow = viewModel.tvShow ?: return
                runAction(tvShow) {
                    val show = it as TmdbTvShow
                    val media = TmdbMedia(show)
                    AddToListSheet.newInstance(1, media)
                        .show(supportFragmentManager, "ItemAddListDialog")
                }
            }

            ratingsLayoutBinding.icon.id -> {
                runAction(Unit) {
                    val root: View = ratingsLayoutBinding.root
                    // A show with no user data opens the popup at 0. The callback receives that
                    // starting rating along with this activity.
                    val rating = viewModel.userData?.rating ?: 0f
                    RatingPopup(this, root, rating, RatingSelectedCallback(rating, this))
                }
            }

            ratingsLayoutBinding.tmdbLayout.id -> {
                runAction(Unit) {
                    val tvShow = viewModel.tvShow
                    val title = tvShow?.name ?: ""
                    val link = getString(R.string.tmdb_content_link, "tv", tvShow?.id)
                    WebViewActivity.start(this, title, link)
                }
            }

            ratingsLayoutBinding.imdbLayout.id -> {

                // The direct IMDb id takes precedence. The external ids are only read when it is
                // null.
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
                    WebViewActivity.start(
                        this,
                        title,
                        getString(R.string.imdb_content_link, imdbId)
                    )

                }

            }

            ratingsLayoutBinding.tomatoLayout.id -> {
                // A missing link and a link equal to the na string are both treated as absent, and
                // both show the same toast.
                if (viewModel.omdbContent?.tomatoUrl.isNullOrEmpty()) {
                    Toast.makeText(
                        applicationContext, getString(R.string.no_tomato_link_found), Toast.LENGTH_LONG
                    ).show()
                    return
                }
                if (viewModel.omdbContent?.tomatoUrl == getString(R.string.na)) {
                    Toast.makeText(
                        applicationContext, getString(R.string.no_tomato_link_found), Toast.LENGTH_LONG
                    ).show()
                    return
                }
                runAction(Unit) {
                    val title = viewModel.tvShow?.name ?: ""
                    WebViewActivity.start(this, title, viewModel.omdbContent?.tomatoUrl!!)
                }
            }

            binding.contentTv.seasonsButton.id -> {
                runAction(Unit) {
                    val tvShow = viewModel.tvShow
                    val id = tvShow?.id ?: 0L
                    val title = tvShow?.name ?: ""
                    // The seasons are copied into an ArrayList for the intent extra. A missing
                    // show sends id 0, an empty title and an empty list.
                    val seasons = tvShow?.seasons?.toCollection(ArrayList()) ?: ArrayList()
                    val intent = Intent(this, TvSeasonsActivity::class.java)
                    intent.putExtra("Id", id)
                    intent.putExtra("Title", title)
                    intent.putExtra("TvSeasons", seasons)
                    startActivity(intent)
                }
            }

            binding.contentTv.creatorsButton.id -> {
                runAction(viewModel.credits) {
                    val credits = it as Credits?
                    CastCrewActivity.start(this, viewModel.tvShow?.name, credits, "Creator")
                }
            }

            binding.contentTv.allCastButton.id -> {
                runAction(viewModel.credits) {
                    val credits = it as Credits?
                    val title = viewModel.tvShow?.name
                    val intent = Intent(this, CastCrewActivity::class.java)
                    intent.putExtra("Title", title)
                    intent.putExtra("Credits", credits)
                    startActivity(intent)
                }
            }

            binding.contentTv.episodesButton.id -> {
                val tvShow = viewModel.tvShow ?: return
                // This guard makes the seasons!! inside the action hold.
                if (tvShow.seasons.isNullOrEmpty()) return
                runAction(viewModel.tvShow!!) {
                    val show = it as TmdbTvShow
                    TvEpisodesActivity.start(this, show.id, show.name ?: "", show.seasons!!.toList())
                }
            }

            binding.contentTv.similarSeeAll.id -> {
                // The list loaded so far and its paging state are handed over. The 4 here, and the
                // 5 for recommended shows, match the codes the two TvShowAdapters were built with.
                runAction(viewModel.similarTvShows.value) {
                    @Suppress("UNCHECKED_CAST")
                    val list = it as ArrayList<TmdbTvShow>?
                    val title = getString(R.string.similar_tv_shows_like, viewModel.tvShow?.name)
                    TvShowsByCategoryActivity.start(
                        this, title, list, viewModel.similarState, 4, viewModel.tvShow
                    )
                }
            }

            binding.contentTv.recommendedSeeAll.id -> {
                runAction(viewModel.recommendedTvShows.value) {
                    @Suppress("UNCHECKED_CAST")
                    val list = it as ArrayList<TmdbTvShow>?
                    val title = getString(R.string.recommended_tv_shows)
                    TvShowsByCategoryActivity.start(
                        this, title, list, viewModel.recommendedState, 5, viewModel.tvShow
                    )
                }
            }
        }
    }

    /**
     * Type codes: 0 opens a show, 1 reloads a list chosen by position, 2 opens a cast member, 4
     * plays a video, and 13 previews an image from a Pair.
     */
    override fun onItemClick(item: Any?, position: Int, type: Int) {
        when (type) {

            0 -> {
                val tvShow = item as TmdbTvShow
                runAction(tvShow, OpenTvShowAction(this))
            }

            // Similar shows are built with 4 and recommended shows with 5, so the position here
            // picks which list to load again.
            1 -> {
                when (position) {
                    4 -> viewModel.tvShow?.let { viewModel.loadSimilarTvShows(it) }
                    5 -> viewModel.tvShow?.let { viewModel.loadRecommendedTvShows(it) }
                }
            }

            // CAST ADAPTER
            2 -> {
                val cast = item as Cast
                runAction(cast, OpenCastAction(this))
            }

            // VIDEOS ADAPTER
            4 -> {
                val video = item as Video?

                if (video != null && !video.key.isNullOrEmpty()) try {
                    runAction(Unit, PlayVideoAction(this, video))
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
                // Both halves go through toString(), so a null component arrives as the text
                // "null".
                val pair = item as Pair<*, *>

                PreviewImageDialog
                    .fromValues(pair.first.toString(), pair.second.toString())
                    .show(supportFragmentManager, "PreviewImageDialog")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.item_homepage -> {

                val tvShow = viewModel.tvShow

                if (tvShow?.homepage.isNullOrEmpty().not()) {
                    runAction(tvShow) {
                        it as TmdbTvShow
                        WebViewActivity.start(this, it.name ?: "", it.homepage!!)
                    }
                } else {
                    Toast.makeText(
                        applicationContext, R.string.no_homepage_found, Toast.LENGTH_LONG
                    ).show()
                }
            }

            R.id.item_share -> {
                // A show without a name consumes the menu event without sharing.
                val title = viewModel.tvShow?.name ?: return true
                val text = getString(
                    R.string.tv_sharing_text, title,
                    getString(R.string.play_store_url, "com.quavivio.watchlist")
                )
                n0_2.e(this, title, text)
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    fun updateRating(rating: Float) {
        val ratingText: String
        // A rating of 0 means unrated and shows the rate prompt. Any other value is shown through
        // Float.toString, so 8f reads "8.0".
        if (rating != 0f) {
            ratingsLayoutBinding.icon.setImageResource(R.drawable.ic_rated)

            ratingText = rating.toString()
        } else {
            ratingsLayoutBinding.icon.setImageResource(R.drawable.ic_not_rated)
            ratingText = getString(R.string.rate)
        }
        ratingsLayoutBinding.ratingText.text = ratingText
    }

    fun updateFavouriteIcon(favourite: Boolean) {
        binding
            .contentTv
            .favouriteButton
            .setCompoundDrawablesWithIntrinsicBounds(
                if (favourite) R.drawable.ic_favourite
                else R.drawable.ic_not_favourite, 0, 0, 0
            )
    }

    fun updateWatchlistIcon(watchlist: Boolean) {
        binding
            .contentTv
            .watchlistButton
            .setCompoundDrawablesWithIntrinsicBounds(
                if (watchlist) R.drawable.ic_watchlist
                else R.drawable.ic_not_watchlist, 0, 0, 0
            )
    }

    /**
     * Returns true even when menu is null, and then optionsMenu stays null.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            menuInflater.inflate(R.menu.content_menu, menu)
            optionsMenu = menu
        }
        return true
    }

    override fun onDestroy() {
        // Drops every callback and message queued on mainHandler, so none of them runs against the
        // destroyed activity.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {

        fun start(activity: FragmentActivity, tmdbTvShow: TmdbTvShow) {
            val intent = Intent(activity, TvShowActivity::class.java)
            intent.putExtra("ItemTvShow", tmdbTvShow)
            activity.startActivity(intent)
            // This has to follow startActivity for the fade to apply to the transition it just
            // started.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
