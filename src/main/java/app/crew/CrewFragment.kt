/*
 * Shows a crew list in a RecyclerView, fed by a CastCrewViewModel shared across the host activity.
 * onAttach registers with the host's syncStore and fetches the view model, so viewModelFactory
 * must be set before attach. onCreateView wires the adapter, submits each crewItems update to it
 * and scrolls to each matchIndex. Type 3 clicks hand the Crew to the host's runAction, so the host
 * must be both a SyncActivity and a BaseAdActivity or the casts throw.
 */
package app.crew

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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.credits.Crew
import app.castcrew.CastCrewViewModel
import app.databinding.RecyclerBaseBinding
import di.ViewModelFactory
import app.ui.base.BaseAdActivity
import app.ui.base.SyncActivity as BasePersonActivity
import app.ui.base.ItemClickListener

class CrewFragment : Fragment(), ItemClickListener {
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: CastCrewViewModel
    lateinit var binding: RecyclerBaseBinding
    private lateinit var crewAdapter: CrewAdapter
    /**
     * Shared by every row's image load; RGB_565 uses two bytes per pixel instead of four and drops
     * alpha.
     */
    private val requestOptions: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).format(DecodeFormat.PREFER_RGB_565)

    override fun onAttach(context: Context) {
        (activity as BasePersonActivity).syncStore.showCollection(this)
        // Scoped to the activity, so other fragments of the same activity get the same instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CastCrewViewModel::class.java)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crews, container, false)
        crewAdapter = CrewAdapter(Glide.with(this), requestOptions, this)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), layoutManager.orientation))
        binding.recyclerView.adapter = crewAdapter
        // viewLifecycleOwner drops these observers when the view is destroyed, so a recreated view
        // does not stack duplicates.
        viewModel.crewItems.observe(viewLifecycleOwner) { crewAdapter.submitCrews(it) }
        viewModel.matchIndex.observe(viewLifecycleOwner) { binding.recyclerView.scrollToPosition(it) }
        return binding.root
    }

    override fun onItemClick(item: Any?, position: Int, type: Int) {
        when (type) {
            // Other types are ignored; a null or non-Crew item makes the cast throw.
            3 -> {
                (activity as BaseAdActivity).runAction(item as Crew, CrewSelectionLambda(this))
            }
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
