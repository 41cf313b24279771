/*
 * Shows a list of Cast entries in a vertical RecyclerView with dividers, and loads each image
 * through Glide with one shared set of request options. The list comes from a CastCrewViewModel
 * scoped to the host activity, so this fragment reads the same castItems as any other fragment of
 * that activity. Each time castItems emits, the adapter's data is replaced. Clicks come back
 * through onItemClick, which passes the clicked Cast and an OpenPersonLambda to the host
 * activity's runAction.
 */
package app.cast

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.castcrew.CastCrewViewModel
import di.ViewModelFactory
import app.ui.base.BaseAdActivity
import app.ui.base.SyncActivity as BasePersonActivity
import app.ui.base.ItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import app.databinding.AbstractCastsListBinding
import javax.inject.Inject
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CastFragment : Fragment(), ItemClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: CastCrewViewModel
    private lateinit var binding: AbstractCastsListBinding
    private lateinit var castAdapter: CastAdapter
    /**
     * Built once per fragment and handed to every adapter it creates: images are cached on disk,
     * both source and transformed, and center-cropped.
     */
    private val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop() as RequestOptions

    override fun onAttach(context: Context) {
        (activity as BasePersonActivity).syncStore.showVideoDetails(this)
        // The host activity must be a SyncActivity for the cast above, and viewModelFactory must
        // be set before this line or the lateinit access throws; the model outlives the fragment
        // because it is owned by the activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CastCrewViewModel::class.java]
        super.onAttach(context)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_casts, viewGroup, false)
        // A new adapter is made for each new view, so the observer below always feeds the adapter
        // attached to the current RecyclerView.
        castAdapter = CastAdapter(Glide.with(this), requestOptions, 11, this)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.castsRecyclerView.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(DividerItemDecoration(requireContext(), linearLayoutManager.orientation))
            adapter = castAdapter
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so no
        // emission reaches the adapter of an earlier view.
        viewModel.castItems.observe(viewLifecycleOwner) { items ->
            castAdapter.setCasts(items)
        }
        return binding.root
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun onItemClick(data: Any?, position: Int, action: Int) {
        // Only action 2 is handled and any other value is ignored; the host must be a
        // BaseAdActivity and data must be a Cast, or the casts throw.
        when (action) {
            2 -> (activity as BaseAdActivity).runAction(data as Cast, OpenPersonLambda(this))
        }
    }
}
