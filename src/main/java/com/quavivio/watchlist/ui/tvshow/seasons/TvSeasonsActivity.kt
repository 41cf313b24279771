/*
 * Reads the seasons once from the intent, shows them through TvSeasonAdapter and keeps the same
 * list in a field. A season tap can then forward the whole list, the show id and title, and the
 * tapped season's number to TvEpisodesActivity. The show's title also serves as the toolbar title.
 */
package com.quavivio.watchlist.ui.tvshow.seasons

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ToolbarRecyclerBaseBinding
import app.dialog.PreviewImageDialog
import app.tvshow.seasons.TvSeasonAdapter
import app.ui.base.BaseAdActivity
import app.ui.base.ItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.tvshow.TvSeason
import com.quavivio.watchlist.ui.tvshow.tvepisodes.TvEpisodesActivity

/**
 * The seasons of one show, as TvShowActivity hands them over: extras "Id" (the show id), "Title"
 * (its name) and "TvSeasons". No view model: the list is the extra. A season row opens its
 * episodes (action 5); a poster opens the image preview (action 13).
 */
class TvSeasonsActivity : BaseAdActivity(), ItemClickListener {

    lateinit var binding: ToolbarRecyclerBaseBinding
    lateinit var seasons: ArrayList<TvSeason>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_seasons)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("Title")

        // API 33 added the typed getter, and older releases use the deprecated one. A missing
        // extra becomes an empty list, so the screen shows no rows instead of failing.
        seasons = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("TvSeasons", TvSeason::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableArrayListExtra<TvSeason>("TvSeasons")
        }) ?: arrayListOf()

        // RGB_565 decodes at 2 bytes per pixel against ARGB_8888's 4, halving poster memory at the
        // cost of alpha.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
        val adapter = TvSeasonAdapter(Glide.with(this), requestOptions, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.differ.submitList(seasons)
    }

    override fun onItemClick(item: Any?, position: Int, type: Int) {
        when (type) {
            5 -> runAction(item as TvSeason) {
                // A missing id reads as 0 and a missing title as an empty string.
                TvEpisodesActivity.start(
                    this, intent.getLongExtra("Id", 0L), intent.getStringExtra("Title") ?: "",
                    seasons, it.seasonNumber
                )
            }
            13 -> {
                // Both halves are turned into strings with toString, so a null half arrives as
                // "null".
                val pair = item as Pair<*, *>
                PreviewImageDialog.Factory.newInstance(pair.first.toString(), pair.second.toString())
                    .show(supportFragmentManager, "PreviewImageDialog")
            }
        }
    }
}
