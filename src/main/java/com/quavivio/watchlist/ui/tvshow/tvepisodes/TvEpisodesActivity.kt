/*
 * Shows one season's episodes. onCreate works out which season to show from the extras and labels
 * the toolbar with the show name and season number. It then asks TvSeasonEpisodesViewModel to load
 * that season of the show, and the observer hands the episode list to TvEpisodeAdapter. Taps
 * return through onItemClick, which passes the tapped credit list or image item to the matching
 * action. The season list is read here only to choose a default season.
 */
package com.quavivio.watchlist.ui.tvshow.tvepisodes

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AbstractToolbarListBinding
import app.tvshow.castcrew.ShowDirectorsAction
import app.tvshow.castcrew.ShowGuestStarsAction
import app.tvshow.castcrew.ShowPreviewImageAction
import app.tvshow.castcrew.ShowWritersAction
import app.tvshow.castcrew.TvSeasonEpisodesViewModel
import app.tvshow.episodes.TvEpisodeAdapter
import app.ui.base.ItemClickListener
import app.ui.base.WatchActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.tvshow.TvSeason
import di.ViewModelFactory
import javax.inject.Inject

/**
 * The episodes of one season. start() passes the show id and name, its seasons and the season
 * to show (the last one when none is named). Directors (8), writers (9) and guest stars (10)
 * open the person when there is exactly one, else the list sheet; the still image (13) opens
 * the preview.
 */
class TvEpisodesActivity : WatchActivity(), ItemClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: TvSeasonEpisodesViewModel
    lateinit var binding: AbstractToolbarListBinding
    lateinit var episodeAdapter: TvEpisodeAdapter

    /**
     * viewModelFactory is lateinit and is read before super.onCreate, so it must be assigned by
     * the time the provider line runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        watchStore.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TvSeasonEpisodesViewModel::class.java)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_episodes)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val seasons = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(TV_SEASONS, TvSeason::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableArrayListExtra<TvSeason>(TV_SEASONS)
        }) ?: arrayListOf()
        // The SEASON extra wins. Without it the last listed season is used, and with an empty list
        // season 1; seasons numbered 0 to 3 with no extra give 3.
        val seasonNumber = intent.getIntExtra(SEASON, seasons.lastOrNull()?.seasonNumber ?: 1)
        supportActionBar?.title = intent.getStringExtra(TITLE)
        supportActionBar?.subtitle = getString(R.string.season_number, seasonNumber)

        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
        episodeAdapter = TvEpisodeAdapter(Glide.with(this), requestOptions, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = episodeAdapter
        viewModel.episodes.observe(this) { episodeAdapter.differ.submitList(it) }
        // The season number comes first and the show id second; a missing id reads as 0.
        viewModel.loadSeason(seasonNumber, intent.getLongExtra(ID, 0L))
    }

    override fun onItemClick(item: Any?, position: Int, type: Int) {
        when (type) {
            // For types 8 to 10 the item must be an ArrayList, or the cast throws
            // ClassCastException.
            8 -> runAction(item as ArrayList<*>, ShowDirectorsAction(item, this))
            9 -> runAction(item as ArrayList<*>, ShowWritersAction(item, this))
            10 -> runAction(item as ArrayList<*>, ShowGuestStarsAction(item, this))
            13 -> ShowPreviewImageAction(this).invoke(item)
        }
    }

    companion object {
        const val ID = "Id"
        const val TITLE = "Title"
        const val TV_SEASONS = "TvSeasons"
        const val SEASON = "SeasonNumber"

        /**
         * seasonNumber is left out of the intent when null, which is what makes onCreate fall back
         * to the last season.
         */
        fun start(activity: FragmentActivity, tvShowId: Long, name: String, seasons: List<TvSeason>, seasonNumber: Int? = null) {
            val intent = android.content.Intent(activity, TvEpisodesActivity::class.java)
            intent.putExtra(ID, tvShowId)
            intent.putExtra(TITLE, name)
            // The list is copied into an ArrayList because the Intent extra needs one.
            intent.putParcelableArrayListExtra(TV_SEASONS, ArrayList(seasons))
            if (seasonNumber != null) intent.putExtra(SEASON, seasonNumber)
            activity.startActivity(intent)
        }
    }
}
