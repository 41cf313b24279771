/*
 * Shows the items of the selected list from an activity-scoped TmdbContentListViewModel, along
 * with an empty-state view, a private-list group and a floating add button. After injection,
 * onCreateView wires the adapter, observes the items and the add and remove results, then asks the
 * view model to load the list. Item changes update the empty view and feed the adapter's differ,
 * and add results show a toast. The add button opens the search screen, and a chosen item returns
 * through onActivityResult to be added to the current list. The observers are removed again in
 * onDestroyView.
 */
package app.ui.events

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FabListBinding as FragmentTmdbContentListBinding
import di.ViewModelFactory
import app.list.TmdbContentListViewModel
import app.ui.base.BaseAdActivity
import app.ui.base.DatabaseActivity as BaseListActivity
import app.ui.base.ItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.ui.search.SearchContentActivity
import common.LoadingObserver
import items.ListItem
import android.widget.Toast
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse
import javax.inject.Inject
import ui.media.TmdbMediaAdapter

class TmdbContentListFragment : Fragment(), ItemClickListener, View.OnClickListener
{

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val requestOptions: RequestOptions

    lateinit var viewModel: TmdbContentListViewModel
    private lateinit var binding: FragmentTmdbContentListBinding
    private lateinit var mediaAdapter: TmdbMediaAdapter


    // The empty view is updated from the new list's own size before the list is handed to the
    // adapter's AsyncListDiffer.
    private val onWatchlistChanged = Observer<List<ListItem<TmdbMedia>>>
    {
        this.updateEmptyView(mediaItems = it.size)
        mediaAdapter.differ.submitList(it)
    }
    // Reacts to the add result: a Result.Success shows add_success, and any other result shows
    // add_failed.
    private val onFavoriteChanged = Observer<Result<ListResponse>>
    { fail ->
        Toast.makeText(requireContext(), if (fail is Result.Success) R.string.add_success else R.string.add_failed, Toast.LENGTH_SHORT).show()
        // The list and its count are read again, as after a removal.
        if (fail is Result.Success) onLoadingChanged.onChanged(fail)
    }
    private val onLoadingChanged = LoadingObserver(2, this)


    init
    {
        requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
    }

    override fun onAttach(context: Context)
    {
        (activity as BaseListActivity).database.injectTmdbContentListFragment(this)
        // Injection has to come first, because viewModelFactory is a lateinit field set by the
        // injector. Scoping to the activity shares one view model instance with the activity and
        // any other fragment that asks for it the same way.
        viewModel = ViewModelProvider(this.requireActivity(),
            viewModelFactory).get(TmdbContentListViewModel::class.java)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {

        binding = FragmentTmdbContentListBinding.inflate(inflater, container, false)

        (activity as BaseListActivity).database.injectTmdbContentListFragment(this)

        viewModel = ViewModelProvider(this.requireActivity(),
            viewModelFactory).get(TmdbContentListViewModel::class.java)

        val glide = Glide.with(this)
        mediaAdapter = TmdbMediaAdapter(glide,
            requestOptions,
            true,
            this)

        binding.listItemBinding.labelTextView.setText(R.string.empty_list)

        // For a private list, the private group replaces both the list and the add
        // button.
        if (viewModel.isPrivateList)
        {
            binding.privateGroup.visibility = View.VISIBLE
            binding.tmdbListRecyclerView.visibility = View.GONE
            binding.addItemFab.hide()
        }
        else
        {
            binding.privateGroup.visibility = View.GONE
            binding.tmdbListRecyclerView.visibility = View.VISIBLE
            binding.addItemFab.show()
        }
        // Before the first load, the count comes from the selected list. With no selected list the
        // count is 0, so the empty view shows unless the list is private.
        updateEmptyView(mediaItems = viewModel.selectedList?.getNumberOfItems() ?: 0)

        val manager = LinearLayoutManager(context)
        binding.tmdbListRecyclerView.layoutManager = manager
        binding.tmdbListRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), manager.orientation))
        binding.tmdbListRecyclerView.adapter = mediaAdapter

        // Hide the add button while scrolling down, show it again when scrolling up
        binding.tmdbListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                // dy is the vertical scroll since the last callback. For example, dy = 12 hides
                // the button, while dy = -5 or 0 shows it.
                if (dy > ZERO)
                {
                    binding.addItemFab.hide()
                } else
                {
                    binding.addItemFab.show()
                }
            }
        })
        binding.addItemFab.setOnClickListener(this)
        // All three LiveData sources are bound to the view's lifecycle rather than the fragment's,
        // so updates stop once the view is destroyed.
        viewModel.mediaItems.observe(viewLifecycleOwner, onWatchlistChanged)
        viewModel.addResult.observe(viewLifecycleOwner, onFavoriteChanged)
        viewModel.removeResult.observe(viewLifecycleOwner, onLoadingChanged)

        // This runs on every view creation, so the list is loaded again each time the view is
        // rebuilt.
        viewModel.loadTmdbListWithItems()

        return binding.root
    }

    override fun onDestroyView()
    {
        // The observer fields outlive the view, so they are detached here and can be attached
        // again to the next view's lifecycle owner.
        viewModel.mediaItems.removeObserver(onWatchlistChanged)
        viewModel.addResult.removeObserver(onFavoriteChanged)
        viewModel.removeResult.removeObserver(onLoadingChanged)
        super.onDestroyView()
    }

    private fun updateEmptyView(mediaItems: Int)
    {
        // The empty view stays hidden behind the private group even when the count is 0.
        binding.listItemBinding.root.visibility = if (mediaItems > 0 || viewModel.isPrivateList)
        {
            View.GONE
        }
        else
        {
            View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // Only request code 3000 is handled here. Its result is used only when it is RESULT_OK,
        // carries data and holds a TmdbMedia under TmdbListItem, with MediaType defaulting to 0.
        // Every other request code goes to the superclass.
        if (requestCode == 3000)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                data?.let {  intent ->
                    val mediaType = intent.getIntExtra("MediaType", 0)
                    // API 33 and later use the typed getParcelableExtra. Older releases read an
                    // untyped Parcelable, and the safe cast turns a wrong type into null, which
                    // skips the add.
                    val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    {
                        intent.getParcelableExtra("TmdbListItem", TmdbMedia::class.java)
                    } else {
                        @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("TmdbListItem") as? TmdbMedia
                    }
                    item?.let {
                        viewModel.addMediaToCurrentList(mediainfo = mediaType, model = it)
                    }
                }
            }
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onItemClick(item: Any?, position: Int, actionType: Int)
    {
        // Action type 0 runs MediaLongClickHandler and 17 runs AddMediaToListHandler, both through
        // the activity's runAction with the row position. Type 1 reloads the list, and other
        // values do nothing. The activity must be a BaseAdActivity, and the item must be a
        // TmdbMedia for 0 and 17.
        when (actionType)
        {
            0 ->
            {
                (activity as BaseAdActivity).runAction(item = item as TmdbMedia,
                    listener = MediaLongClickHandler(this,
                        position))
            }
            17 ->
            {
                (activity as BaseAdActivity).runAction(item = item as TmdbMedia,
                    listener = AddMediaToListHandler(this,
                        position))
            }
            1 ->
            {
                viewModel.loadTmdbListWithItems()
            }
        }
    }

    override fun onClick(v: View?)
    {
        when
        {
            // Only the add button is handled. The search screen is started with 3 from inside the
            // listener given to runAction, so it starts only when runAction calls that listener.
            v != null && v.id == binding.addItemFab.id ->
            {
                (activity as BaseAdActivity).runAction(item = Unit,
                    listener = {
                        SearchContentActivity.Starter.startFromFragment(requireActivity(), 3)
                    })
            }
        }
    }

    companion object
    {
        // Compared against dy in the scroll listener.
        const val ZERO = 0
    }

}
