package tabconfig

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavivio.watchlist.R

/** Tab titles of a default list: page 0 movies, page 1 TV shows (the counts are added once loaded). */
class TabTitleConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(if (position == 0) R.string.movies else R.string.tv_shows)
    }
}
