/*
 * Shows a default TMDB list, chosen by the DefaultListType extra, in a two-page ViewPager2 whose
 * pages change only through its tabs. ListPagerAdapter reads defaultListType when each page is
 * created and passes it to the fragment as an argument, so the extra must be read before the
 * adapter is set. The activity also attaches four observers to view-model LiveData values. When a
 * result for request code 3000 returns a TmdbMedia item, it adds that item to the list through
 * viewModel.addToList.
 */
package com.quavivio.watchlist.ui.tmdbdefaultlist

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.base.DatabaseActivity
import app.ui.callbacks.ObserverCallback
import app.ui.callbacks.SecondaryCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import app.databinding.AbstractMediaListBinding
import ui.tmdbdefaultlist.TmdbDefaultListViewModel
import di.ViewModelFactory
import dialog.LoadingDialog
import javax.inject.Inject
import app.media.list.MediaListFragment
import app.media.list.TmdbDefaultListFragment
import app.movie.observers.TitleObserver as ListObserver
import app.movie.observers.ActivityStateObserver as MediaObserver
import tabconfig.TabTitleConfigurator

/**
 * The Activity shows the content of a default TMDB list in two tabs.
 */
class TmdbDefaultListActivity : DatabaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: TmdbDefaultListViewModel

    lateinit var loadingDialog: LoadingDialog
    lateinit var binding: AbstractMediaListBinding
    /**
     * Stays 0 until read from the intent; it is passed to both pages and to addToList.
     */
    var defaultListType = 0
    /**
     * Each of these four observers is built with this activity and a fixed numeric argument and is
     * attached to one view-model LiveData in onCreate.
     */
    private val mediaObserver = MediaObserver(this, 1)
    private val listObserver = ListObserver(this, 1)
    private val loadingObserver = ObserverCallback(3, this)
    private val errorObserver = SecondaryCallback(2, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        database.injectDefaultListActivity(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TmdbDefaultListViewModel::class.java)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tmdb_default_list)
        // Falls back to the app name when the Title extra is missing.
        val titleRes = intent?.getIntExtra("Title", R.string.app_name) ?: R.string.app_name
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(titleRes)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without an intent, the pager gets no adapter, the observers are not registered and
        // loadingDialog stays uninitialized.
        if (intent != null) {
            // Read before the adapter below, so the pages it creates get the right list type.
            defaultListType = intent.getIntExtra("DefaultListType", 0)
            loadingDialog = LoadingDialog(this)
            binding.viewPager.setAdapter(ListPagerAdapter(this))
            // Swiping is disabled; pages change only when a tab is selected.
            binding.viewPager.setUserInputEnabled(false)
            // Opens on the page stored in prefs.contentPreference, without animation.
            binding.viewPager.setCurrentItem(
                prefs.contentPreference,
                /* smoothScroll = */false
            )
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                TabTitleConfigurator()
            ).attach()
            viewModel.isLoading.observe(this, mediaObserver)
            viewModel.loadedPage.observe(this, listObserver)
            viewModel.addToListResult.observe(this, loadingObserver)
            viewModel.ratingDeleteResult.observe(this, errorObserver)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only a successful result that carries data is handled; a cancelled or empty result
            // is ignored.
            3000 -> if (resultCode == RESULT_OK && data != null) {
                // MediaType defaults to 0 when the result carries none.
                val ownerMediaType = data.getIntExtra("MediaType", 0)
                var mediaItem: TmdbMedia? = null
                // From API 33 the typed getter is used; older versions read an untyped Parcelable
                // and keep it only if it is a TmdbMedia, so any other or missing item yields null
                // and nothing is added.
                mediaItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("TmdbListItem", TmdbMedia::class.java)
                } else {
                    val intentItem = data.getParcelableExtra<Parcelable?>("TmdbListItem")
                    if (intentItem is TmdbMedia) intentItem else null
                }
                if (mediaItem != null) {
                    viewModel.addToList(
                        ownerMediaType,
                        defaultListType,
                        mediaItem,
                        true)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Passes listType and titleRes as the DefaultListType and Title extras read in onCreate.
     */
    object Starter {
        @JvmStatic
        fun start(activity: FragmentActivity, listType: Int, titleRes: Int) {
            val listActivityIntent = Intent(activity, TmdbDefaultListActivity::class.java)
            listActivityIntent.putExtra("DefaultListType", listType)
            listActivityIntent.putExtra("Title", titleRes)
            activity.startActivity(listActivityIntent)
        }
    }

    private inner class ListPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(
            fragmentActivity) {

        /**
         * Position 0 gives a MediaListFragment and 1 gives a TmdbDefaultListFragment, each with
         * the current defaultListType as its argument; with getItemCount at 2, no other position
         * is requested.
         */
        override fun createFragment(listPosition: Int): Fragment {
            return when (listPosition) {
                0 -> {
                    val fragment = MediaListFragment()
                    val bundle = Bundle()
                    bundle.putInt("DefaultListType", defaultListType)
                    fragment.arguments = bundle
                    fragment
                }
                1 -> {
                    val fragment = TmdbDefaultListFragment()
                    val bundle = Bundle()
                    bundle.putInt("DefaultListType", defaultListType)
                    fragment.arguments = bundle
                    fragment
                }
                else -> throw IllegalArgumentException("List type is not correct")
            }
        }

        override fun getItemCount(): Int {
            return 2
        }

    }
}
