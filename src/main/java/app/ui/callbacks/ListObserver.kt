package app.ui.callbacks

import androidx.lifecycle.Observer
import app.section.MediaSection
import app.ui.nav.HomeFragment
import items.ListItem

/** Hands the Home page's rows (sign-in or default lists, the user's lists) to its adapter. */
class ListObserver(private val kind: Int, private val fragment: HomeFragment) :
    Observer<ArrayList<ListItem<MediaSection>>?> {
    override fun onChanged(value: ArrayList<ListItem<MediaSection>>?) {
        fragment.tmdbUserListAdapter.differ.submitList(value)
    }
}
