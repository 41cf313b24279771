package com.quavivio.watchlist.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callback.MoviesFragment
import app.databinding.MainTabsBinding
import app.main.MainViewModel
import app.people.ui.PopularPeopleFragment
import app.tvshows.TvShowsFragment
import app.ui.base.FavoritesActivity
import app.ui.nav.HomeFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.quavivio.watchlist.R
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity
import com.quavivio.watchlist.ui.search.SearchContentActivity
import di.ViewModelFactory
import dialog.LoadingDialog
import javax.inject.Inject

/**
 * The main screen: the search box, the logo that opens the settings, and the Home, Movies,
 * TV shows and People pages, which share this activity's MainViewModel. It opens on the page of
 * the content preference (Movies or TV shows).
 */
class MainActivity : FavoritesActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: MainViewModel
    lateinit var loadingDialog: LoadingDialog
    private lateinit var binding: MainTabsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        favorites.injectMainActivity(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        loadingDialog = LoadingDialog(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Filter 3 lets the search screen start on the content preference's filter.
        binding.titleTextView.setOnClickListener {
            runAction(Unit) { SearchContentActivity.Starter.startFromActivity(this, 3) }
        }
        findViewById<View>(R.id.logoImageView).setOnClickListener {
            startActivityForResult(Intent(this, MoreOptionsActivity::class.java), SETTINGS_REQUEST)
        }

        binding.viewPager.adapter = PagesAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(PAGE_TITLES[position])
        }.attach()
        if (savedInstanceState == null) showPreferredPage()
    }

    private fun showPreferredPage() {
        binding.viewPager.setCurrentItem(if (prefs.contentPreference == 1) 2 else 1, false)
    }

    /**
     * The Home page's list screen is started on this activity (1001): its result goes on to the
     * Home page. A changed content preference (settings answer RESULT_OK) opens its page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> supportFragmentManager.fragments.filterIsInstance<HomeFragment>()
                .forEach { it.onActivityResult(requestCode, resultCode, data) }
            SETTINGS_REQUEST -> if (resultCode == Activity.RESULT_OK) showPreferredPage()
        }
    }

    private class PagesAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount() = PAGE_TITLES.size

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> HomeFragment()
            1 -> MoviesFragment()
            2 -> TvShowsFragment()
            else -> PopularPeopleFragment()
        }
    }

    companion object {
        private const val SETTINGS_REQUEST = 1002
        private val PAGE_TITLES = intArrayOf(R.string.home, R.string.movies, R.string.tv_shows, R.string.people)
    }
}
