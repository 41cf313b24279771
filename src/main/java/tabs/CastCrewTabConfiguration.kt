package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavivio.watchlist.R

/** Tab titles of the cast and crew screen: page 0 cast, page 1 crew. */
class CastCrewTabConfiguration : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(if (position == 0) R.string.cast else R.string.crew)
    }
}
