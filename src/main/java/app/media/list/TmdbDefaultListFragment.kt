/*
 * Displays one of several TMDB media lists in a vertical RecyclerView, with an empty-state label
 * and a floating button that opens search. The list type comes from the fragment arguments and
 * sets up the label and button, then an activity-scoped TmdbDefaultListViewModel loads that list
 * and its tvShowList updates fill the adapter. Item and button clicks go through the host
 * BaseAdActivity's runAction. The host must also be a DatabaseActivity, or injection in onAttach
 * fails its cast.
 */
package app.media.list

import ui.media.TmdbMediaAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import app.databinding.FabListBinding2 as FabListBinding
import di.ViewModelFactory
import javax.inject.Inject
import ui.tmdbdefaultlist.TmdbDefaultListViewModel

class TmdbDefaultListFragment : Fragment(),
    ItemClickListener, View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: TmdbDefaultListViewModel
    lateinit var binding: FabListBinding
    lateinit var mediaAdapter: TmdbMediaAdapter
    /**
     * Shared Glide options passed to the adapter: cache all image variants on disk and prefer
     * 16-bit RGB_565 bitmaps to cut memory use.
     */
    val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .format(DecodeFormat.PREFER_RGB_565) as RequestOptions
    /**
     * Kept after onCreateView so that reloads triggered from onItemClick request the same list
     * type.
     */
    @JvmField var listType = DEFAULT_TYPE

    override fun onAttach(context: Context) {
        (activity as BaseListActivity).database.injectTmdbDefaultListFragment(this)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TmdbDefaultListViewModel::class.java)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing bundle and a missing key both give DEFAULT_TYPE.
        listType = arguments?.getInt("DefaultListType", DEFAULT_TYPE) ?: DEFAULT_TYPE
        binding = FabListBinding.inflate(inflater, container, false)
        // Only 110, 111 and 112 are matched; any other value, DEFAULT_TYPE included, keeps the
        // button visibility and label text from the inflated layout.
        when (listType) {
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

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        val decoration = DividerItemDecoration(requireContext(), layoutManager.orientation)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = mediaAdapter

        // The rated list has no button; the others hide it while scrolling down
        if (listType != 112) {
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Positive dy hides the button; zero or negative dy shows it again.
                    if (dy > 0)
                        binding.fab.hide()
                    else binding.fab.show()
                }
            })
        }
        binding.fab.setOnClickListener(this)

        // Tied to viewLifecycleOwner, so updates stop when this view is destroyed; a null or empty
        // list shows the empty-state container, otherwise it is hidden.
        viewModel.tvShowList.observe(viewLifecycleOwner,
            Observer { list ->
                mediaAdapter.differ.submitList(list)
                val emptyVisibility = list.isNullOrEmpty()
                binding.contentBinding.root.visibility = if (emptyVisibility) View.VISIBLE else View.GONE
            })

        viewModel.loadTmdbDefaultTvShowList(listType)
        return binding.root
    }

    override fun onItemClick(item: Any?, position: Int, actionType: Int) {
        // Actions 0 and 17 pass the clicked TmdbMedia and its position to the activity with
        // different action objects; 1 reloads the current type; other values are ignored.
        when (actionType) {
            0 -> (activity as BaseAdActivity).runAction(item as TmdbMedia, MediaListActionFromDetail(this, position))
            17 -> (activity as BaseAdActivity).runAction(item as TmdbMedia, MediaLongClickDialogFromDetail(this, position))
            1 -> {
                viewModel.loadTmdbDefaultTvShowList(listType)
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks from any view other than the button are ignored.
        if (v != null && v.id == binding.fab.id) {
            (activity as BaseAdActivity).runAction(Unit, {
                SearchContentActivity.Starter.startFromFragment(requireActivity(), 1)
            })
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
