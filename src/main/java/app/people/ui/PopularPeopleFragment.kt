/*
 * Shows popular people in a single-column list. On attach the fragment is injected and takes the
 * MainViewModel scoped to its activity. On view creation it builds a PersonAdapter with Glide,
 * observes the people list and the loading flag, and asks for a load. New lists go to the
 * adapter's differ, and a false flag shows a Snackbar. Clicks either reload the list or open a
 * person through the host activity.
 */
package app.people.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import app.databinding.PopularPeopleBinding
import di.ViewModelFactory
import app.main.MainViewModel
import items.ListItem
import app.person.ui.PersonAdapter
import app.ui.base.BaseAdActivity
import app.ui.base.FavoritesActivity as BaseMainActivity
import app.ui.base.ItemClickListener

class PopularPeopleFragment : Fragment(), ItemClickListener {
    companion object {
        const val REQUEST_NONE = 0
    }

    /**
     * Not private and never assigned here: it must be set before onAttach reaches the
     * ViewModelProvider line, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: MainViewModel

    private lateinit var popularPersonAdapter: PersonAdapter

    private lateinit var binding: PopularPeopleBinding

    /**
     * These options are handed to the adapter for its image loads. DiskCacheStrategy.ALL caches
     * both source and decoded images, and RGB_565 uses 2 bytes per pixel instead of 4.
     */
    private val requestOptions= RequestOptions().apply {
        diskCacheStrategy(DiskCacheStrategy.ALL)
        format(DecodeFormat.PREFER_RGB_565)
    }

    private val popularPeopleObserver = Observer<List<ListItem<TmdbPerson>>> {
        // Each emitted list replaces the adapter's content through its differ.
        popularPersonAdapter.differ.submitList(it)
    }

    /**
     * A failed load (false) shows a message; a loaded list (true) shows nothing.
     */
    private val errorObserver = Observer<Boolean?> { loaded ->
        if (loaded == false) {
            // This needs binding, which holds because the observer is only registered in
            // onCreateView after inflation.
            Snackbar.make(binding.recyclerView, R.string.failed_error, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onAttach(context: Context) {
        (activity as BaseMainActivity).favorites.injectPopularPeopleFragment(this)
        // The cast above throws unless the activity is a FavoritesActivity. Injection runs first
        // so viewModelFactory is set here. Scoping to requireActivity shares one MainViewModel
        // with everything else using the activity as owner.
        viewModel = ViewModelProvider(requireActivity(),viewModelFactory).get(MainViewModel::class.java)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater,group: ViewGroup?,bundle: Bundle?): View {
        binding= PopularPeopleBinding.inflate(inflater,group,false)
        val glide:RequestManager=Glide.with(this)
        popularPersonAdapter= PersonAdapter(glide, requestOptions,this)
        // A span count of 1 makes the grid a single column.
        binding.recyclerView.layoutManager= GridLayoutManager(requireContext(), 1)
        binding.recyclerView.adapter = popularPersonAdapter
        // Both observers are tied to viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        viewModel.popularPeople.observe(viewLifecycleOwner, popularPeopleObserver)
        viewModel.popularPeopleLoading.observe(viewLifecycleOwner, errorObserver)
        // This runs on every view creation, so coming back to the fragment reloads the list.
        viewModel.loadPopularPeople()
        return binding.root
    }

    override fun onDestroyView() {
        // Both observers are detached before the view goes, so neither touches the old binding or
        // adapter afterwards.
        viewModel.popularPeople.removeObserver(popularPeopleObserver)
        viewModel.popularPeopleLoading.removeObserver(errorObserver)
        super.onDestroyView()
    }

    override fun onItemClick(item: Any?, position: Int, eventType: Int) {
        // 1 reloads the list, 7 opens the selected person behind an interstitial ad
        when(eventType){
            1->viewModel.loadPopularPeople()
            // The host must be a BaseAdActivity and item a TmdbPerson, or these casts throw
            // ClassCastException.
            7->{
                (activity as BaseAdActivity).runAction(
                    item as TmdbPerson,
                   PersonSelectionHandler(this))
            }
            else->{}
        }
    }
}
