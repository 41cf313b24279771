/*
 * Shows one of the default media lists in a RecyclerView and routes user actions through the host
 * activity. onAttach injects dependencies and takes the view model from the activity scope, so the
 * fragment shares list data with its activity. onCreateView reads the list type from the arguments
 * and sets up the floating button, empty label and adapter. It then subscribes to movieList and
 * asks the view model to load. Item clicks, long clicks and the button click each pass an action
 * object or lambda to BaseAdActivity.runAction, while item action 1 only reloads the list.
 */
package app.media.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavivio.watchlist.R
import app.databinding.FabListBinding2
import di.ViewModelFactory
import com.quavivio.watchlist.app.moreoptions.callbacks.ObserverAdapter
import app.ui.base.BaseAdActivity
import app.ui.base.DatabaseActivity as BaseListActivity
import app.ui.base.ItemClickListener
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import ui.media.TmdbMediaAdapter
import com.quavivio.watchlist.ui.search.SearchContentActivity
import ui.tmdbdefaultlist.TmdbDefaultListViewModel
import javax.inject.Inject
import items.ListItem

class MediaListFragment : Fragment(), ItemClickListener, View.OnClickListener {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: TmdbDefaultListViewModel

    lateinit var binding: FabListBinding2
    lateinit var mediaAdapter: TmdbMediaAdapter

    private val requestOptions = RequestOptions()
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        .centerCrop()

    @JvmField var listType = DEFAULT_LIST_TYPE

    companion object {
        const val DEFAULT_LIST_TYPE = 0
    }

    /**
     * Injection has to run before the ViewModelProvider line, because viewModelFactory is lateinit
     * and reading it earlier throws. The host activity must be a DatabaseActivity or the cast
     * fails.
     */
    override fun onAttach(context: Context) {
        (activity as BaseListActivity)
            .database.injectMediaListFragment(this)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TmdbDefaultListViewModel::class.java)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A missing arguments bundle or key gives 0, which matches none of the cases below, so the
        // button and the empty label keep their inflated state.
        listType = this.getArguments()?.getInt("DefaultListType", DEFAULT_LIST_TYPE) ?: DEFAULT_LIST_TYPE

        binding = FabListBinding2.inflate(inflater, container, false)
        // 110: watchlist, 111: favourites, 112: rated list
        when(listType) {
            110 -> {
                binding.fab.visibility = View.VISIBLE
                binding.contentBinding.labelTextView.setText(R.string.empty_watchlist)
            }
            111 -> {
                binding.fab.visibility = View.VISIBLE
                binding.contentBinding.labelTextView.setText(R.string.empty_favourite_list)
            }
            112 -> {
                binding.fab.visibility = View.GONE
                binding.contentBinding.labelTextView.setText(R.string.empty_rated_list)
            }
        }

        mediaAdapter = TmdbMediaAdapter(Glide.with(this), requestOptions, false, this)

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(requireContext(), layoutManager.orientation)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = mediaAdapter

        // The rated list skips this listener because show() would bring back the button hidden
        // above. Scrolling down (dy > 0) hides the button, and any other dy, including 0, shows
        // it.
        if(listType != 112) {
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        binding.fab.hide()
                    } else {
                        binding.fab.show()
                    }
                }
            })
        }

        binding.fab.setOnClickListener(this)

        // The unchecked cast assumes the view model posts an ArrayList of ListItem<TmdbMedia>. The
        // empty label tracks the size: 0 items gives VISIBLE, 3 items gives GONE.
        viewModel.movieList.observe(viewLifecycleOwner, ObserverAdapter({ o: Any? ->
            val list = o as ArrayList<*>
            mediaAdapter.differ.submitList(list as ArrayList<ListItem<TmdbMedia>>)
            binding.contentBinding.root.visibility =
                if (list.size > 0) View.GONE else View.VISIBLE
        }, 1))

        viewModel.loadTmdbDefaultMovieList(listType)
        return binding.root
    }

    /**
     * Action codes other than 0, 1 and 17 are ignored. Codes 0 and 17 expect o to be a TmdbMedia
     * and pass the clicked position along with it.
     */
    override fun onItemClick(o: Any?, position: Int, action: Int) {
        when (action) {
            0 -> {
                val activity = this.activity as BaseAdActivity
                val media = o as TmdbMedia
                activity.runAction(media, MediaListAction(this, position))
            }
            1 -> viewModel.loadTmdbDefaultMovieList(listType)
            17 -> {
                val activity = this.activity as BaseAdActivity
                val media = o as TmdbMedia
                activity.runAction(media, MediaLongClickDialog(this, position))
            }
        }
    }

    override fun onClick(v: View?) {

        // True only for clicks on the floating button; a null view or any other view goes to the
        // empty branch.
        val action = (v != null) && (v?.id == binding.fab.id)

        when (action) {
            true -> {
                val activity = this.activity as BaseAdActivity

                activity.runAction(Unit){
                    SearchContentActivity.Starter.startFromFragment(requireActivity(), 0)
                }
            }
            else -> {

            }
        }
    }
}
