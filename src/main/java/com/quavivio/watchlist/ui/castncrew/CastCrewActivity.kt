/*
 * Shows a title's credits in a two-tab pager: cast on the first page, crew on the second. The
 * launcher packs the title, credits and an optional crew department into Intent extras, and
 * onCreate reads them back. onCreate then sets the toolbar title with an up arrow, attaches the
 * pager adapter and the tab mediator, and passes the credits and department to the view model. The
 * sync-store call and the view model are both set up before the base class's onCreate runs.
 */
package com.quavivio.watchlist.ui.castncrew

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.base.BaseAdActivity
import app.ui.base.SyncActivity
import app.cast.CastFragment
import app.castcrew.CastCrewViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.credits.Credits
import app.crew.CrewFragment
import app.databinding.TabPagerBinding as ActivityCastCrewBinding
import di.ViewModelFactory
import javax.inject.Inject
import tabs.CastCrewTabConfiguration

class CastCrewActivity : SyncActivity() {

    lateinit var binding: ActivityCastCrewBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: CastCrewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        syncStore.showCastCrew(this)
        // The view model exists before super.onCreate, so it is ready when the base class's setup
        // runs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CastCrewViewModel::class.java)
        super<SyncActivity>.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cast_crew)
        val title = intent?.getStringExtra("Title")
        // From API 33 the typed lookup is used. Older releases read an untyped Parcelable and cast
        // it with as?, so an extra of another type becomes null instead of throwing.
        val credits = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("Credits", Credits::class.java)
        } else {
            intent?.getParcelableExtra<Parcelable>("Credits") as? Credits
        }
        val crewDept = intent?.getStringExtra("CrewDept")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            this.title = title
            setDisplayHomeAsUpEnabled(true)
        }
        binding.viewPager.adapter = CastCrewPagerAdapter(this)
        // Open the crew tab when a crew department was requested
        if(!crewDept.isNullOrEmpty()) {
            // Index 1 is CrewFragment in the adapter below; false jumps to the page without the
            // scroll animation.
            binding.viewPager.setCurrentItem(1, false)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, CastCrewTabConfiguration()).attach()
        // Either argument may be null when the extra was missing.
        viewModel.prepareContentCredits(credits, crewDept)
    }

    object CastCrewLauncher {
        /**
         * crewDept defaults to null, and then the activity opens on the cast tab.
         */
        fun start(activity: BaseAdActivity, title: String?, credits: Credits?, crewDept: String? = null) {
            val intent = Intent(activity, CastCrewActivity::class.java)
            intent.putExtra("Title", title)
            intent.putExtra("Credits", credits)
            intent.putExtra("CrewDept", crewDept)
            activity.startActivity(intent)
        }
    }

    class CastCrewPagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            // Fixed page count; createFragment maps 0 to cast and every other position to crew.
            return 2
        }

        override fun createFragment(position: Int): androidx.fragment.app.Fragment =
            if(position == 0) CastFragment() else CrewFragment()
    }
}
