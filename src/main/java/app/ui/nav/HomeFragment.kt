/*
 * Shows the user's TMDB lists and drives TMDB login through a browser. The view model feeds three
 * observers: the list, coded pairs on errorMessage, and a loading flag that toggles the activity's
 * progress dialog. openAuthPage opens the auth page and keeps the request token. On return with
 * request code 1000, that token goes back out as message 103, and a RESULT_OK on request 1001
 * reloads the list. Clicks are routed by tag id to actions that the hosting activity runs.
 */
package app.ui.nav

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import di.ViewModelFactory
import app.ui.callbacks.ListObserver
import com.quavivio.watchlist.R
import app.ui.base.BaseAdActivity
import app.ui.base.FavoritesActivity as BaseMainActivity
import app.ui.base.ItemClickListener
import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem
import app.databinding.WatchlistBinding
import javax.inject.Inject
import ui.tmdblist.TmdbListAdapter

/**
 * Shows the user's TMDB lists.
 */
class HomeFragment : Fragment(), ItemClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: TmdbUserListViewModel
    lateinit var tmdbUserListAdapter: TmdbListAdapter
    private lateinit var binding: WatchlistBinding
    /**
     * Holds the token between launching the browser and onActivityResult; after use it is reset to
     * an empty string, not null, so a later 1000 result posts 103 with an empty token.
     */
    private var pendingRequestToken: String? = null

    private val listObserver = ListObserver(2, this)

    private val messageObserver = LiveDataObserver(0, this)

    /**
     * Despite its name, this observes isLoading and shows or hides the activity's progress dialog.
     */
    private val errorObserver: Observer<Boolean> = Observer { isLoading ->
        (requireActivity() as BaseAdActivity).loadProgressDialog(isLoading)
    }

    /**
     * Injection must come before the ViewModelProvider call, which reads viewModelFactory. The
     * host activity must be a FavoritesActivity or the cast throws.
     */
    override fun onAttach(context: Context) {
        (activity as BaseMainActivity).favorites.injectHomeFragment(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TmdbUserListViewModel::class.java)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WatchlistBinding.inflate(inflater, container, false)
        tmdbUserListAdapter = TmdbListAdapter(this)
        binding.watchlistRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.watchlistRecyclerView.adapter = tmdbUserListAdapter

        // Binding to viewLifecycleOwner detaches these observers when the view is destroyed, so
        // re-registering on each onCreateView does not stack them.
        viewModel.list.observe(viewLifecycleOwner, listObserver)
        viewModel.errorMessage.observe(viewLifecycleOwner, messageObserver)
        viewModel.isLoading.observe(viewLifecycleOwner, errorObserver)

        // Every view creation triggers a fresh load, so coming back to this fragment refetches the
        // lists.
        viewModel.loadFreshTmdbList()
        return binding.root
    }

    /**
     * Open TMDB URL link, so that user can authorize application to use their account.
     * @param requestToken Token to send to TMDB
     */
    fun openAuthPage(requestToken: String) {
        try {
            pendingRequestToken = requestToken
            val url = resources.getString(R.string.tmdb_auth_redirect_link, requestToken)
            // Request code 1000 routes the browser's return to the matching branch in
            // onActivityResult; the token is stored before launching, so it stays set even when no
            // browser is found.
            startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 1000)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(requireContext().applicationContext, R.string.no_browser_found_to_launch, Toast.LENGTH_LONG).show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1000 -> {
                // Hand the pending request token to the message observer to finish the login.
                pendingRequestToken?.let {
                    viewModel.errorMessage.value = Pair(103, it)
                    pendingRequestToken = ""
                }
            }
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.isLoading.value = false
                    viewModel.loadFreshTmdbList()
                }

            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    override fun onItemClick(data: Any?, clickSource: Int, tagId: Int) {
        // Tag 1 reloads through loadTmdbList; the other known tags start activity actions, and
        // unknown tags do nothing.
        if (tagId == 1) {
            viewModel.loadTmdbList()
        } else {
            when (tagId) {
                12 -> (activity as BaseAdActivity).runAction(Unit, OpenPopularListAction(this))
                19 -> (activity as BaseAdActivity).runAction(Unit, OpenWatchlistAction(this))
                // Only tag 14 passes the clicked data, which must be a TmdbUserListItem or the
                // cast throws.
                14 -> (activity as BaseAdActivity).runAction(data as TmdbUserListItem, OpenUserListItemAction(this))
                20 -> (activity as BaseAdActivity).runAction(Unit, OpenFavouriteAction(this))
                21 -> (activity as BaseAdActivity).runAction(Unit, OpenRatingsAction(this))
                11 -> (activity as BaseAdActivity).runAction(Unit, RefreshLoginAction(this))
            }
        }
    }

    companion object

    /**
     * OpenAuthPage and OpenAuthPageRetry behave the same: each opens the auth page with the pair's
     * string and ignores its code.
     */
    class OpenAuthPage(private val fragment: HomeFragment, private val token: Pair<Int, String>) : () -> Unit {
        override fun invoke() {
            fragment.openAuthPage(token.second)
        }
    }

    class OpenAuthPageRetry(private val fragment: HomeFragment, private val token: Pair<Int, String>) : () -> Unit {
        override fun invoke() {
            fragment.openAuthPage(token.second)
        }
    }
}
