/*
 * Bottom sheet that lets the user add one TMDB media item to their user lists, or remove it from
 * them. The factory puts the media type and media into the arguments, and onCreate reads them
 * back. onAttach injects the factory and builds the view model, then onCreateView wires the
 * adapter and the observers and requests the lists. Row taps come back through onItemClick: an
 * unselected row is added at once, while a selected row first goes through a confirmation dialog
 * whose callback, AddMediaAction, removes the media.
 */
package app.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AddToListAdapter
import app.databinding.AbstractAddToListBinding
import app.di.ActivityInjector
import app.di2.TmdbListSubcomponent
import di.ViewModelFactory
import app.list.TmdbContentListViewModel
import app.ui.base.ItemClickListener as ItemCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavivio.watchlist.Cinelist
import com.quavivio.watchlist.R
import app.listitem.UserListEntry as AddToListItem
import app.result.Result
import app.packageinfo.ErrorMessages
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse
import items.ListItem
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import javax.inject.Inject

/**
 * The sheet is its own ItemCallback, so it receives row clicks from the AddToListAdapter it
 * creates in onCreateView.
 */
class AddToListSheet : BottomSheetDialogFragment(), ItemCallback {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var listComponent: ActivityInjector
    lateinit var viewModel: TmdbContentListViewModel
    private lateinit var binding: AbstractAddToListBinding
    lateinit var adapter: AddToListAdapter
    var mediaType = 0
    var tmdbMedia: TmdbMedia? = null
    /**
     * Observes addResult, and is the top-level app.dialog.ChangeObserver built with 0 and the
     * sheet, not the one-argument nested class below.
     */
    private val listObserver = app.dialog.ChangeObserver(0, this)
    private val stateObserver = StateObserver(this)
    private val addObserver = AddObserver(this)

    override fun onAttach(context: Context) {
        // The subcomponent is built only when none was assigned beforehand, so a preassigned
        // listComponent is kept.
        if (!this::listComponent.isInitialized) {
            val application = requireContext().applicationContext as Cinelist
            val appComponent = application.component.detailSubcomponent().appComponent
            listComponent = TmdbListSubcomponent(appComponent)
        }
        // Injection must come first: viewModelFactory is lateinit and would throw when read by
        // ViewModelProvider. The provider is keyed on this fragment, so the view model belongs to
        // the sheet.
        listComponent.injectAddToListSheet(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[TmdbContentListViewModel::class.java]
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractAddToListBinding.inflate(inflater, container, false)
        adapter = AddToListAdapter(this)
        binding.addToListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.addToListRecyclerView.adapter = adapter
        binding.addNewListImageView.setOnClickListener(CreateHintClickListener(this))
        // Each stream has its own observer: list items feed the adapter, add results go to
        // listObserver, and remove results go to stateObserver.
        viewModel.userListItems.observe(viewLifecycleOwner, addObserver)
        viewModel.addResult.observe(viewLifecycleOwner, listObserver)
        viewModel.removeResult.observe(viewLifecycleOwner, stateObserver)
        viewModel.loadTmdbUserList()
        return binding.root
    }

    override fun onDestroyView() {
        // The observers are fields that outlive the view, so they are detached from the view
        // model's live data when the view goes away.
        viewModel.userListItems.removeObserver(addObserver)
        viewModel.addResult.removeObserver(listObserver)
        viewModel.removeResult.removeObserver(stateObserver)
        super.onDestroyView()
    }

    /**
     * Action 1 reloads the lists. Action 15 is a row tap whose data must be an AddToListItem, or
     * the cast throws. Any other action is ignored.
     */
    override fun onItemClick(data: Any?, position: Int, action: Int) {
        if (action == 1) viewModel.loadTmdbUserList()
        else if (action == 15) {
            val addToListItem = (data as AddToListItem)
            // Without media from the arguments, the tap does nothing.
            tmdbMedia ?: return
            // A selected row leads to removal, which is confirmed first; the dialog's callback
            // wraps AddMediaAction for this row.
            if (addToListItem.isSelected) {
                val confirmState = ConfirmState(
                    getString(R.string.remove_alert_message),
                    getString(R.string.yes),
                    getString(R.string.no),
                    1,
                )
                ConfirmDialogFragment(
                    confirmState,
                    ConfirmDialogFragment.Factory.ConfirmCallback(AddMediaAction(this, addToListItem))
                ).apply {
                    arguments = Bundle().apply {
                        this.putParcelable("ConfirmState", confirmState)
                    }
                }.also { it.show(parentFragmentManager, "ConfirmDialog") }
            } else {
                // Calls updateCurrentAddList(id, true, false) for the row, then sends the add
                // request for the same list id.
                viewModel.updateCurrentAddList(addToListItem.id, true, false)
                viewModel.addToList(addToListItem.id, mediaType, tmdbMedia!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.run {
            // mediaType stays at its current value, 0, when there are no arguments or no
            // "MediaType" key.
            mediaType = this?.getInt("MediaType", mediaType) ?: mediaType
            tmdbMedia = run {
                // The typed getParcelable exists only from API 33. Older versions use the untyped
                // call with a safe cast, which leaves null on a type mismatch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable("TmdbMedia", TmdbMedia::class.java)
                else arguments?.getParcelable("TmdbMedia") as? TmdbMedia
            }
        }
    }

    /**
     * Each new set of rows replaces the adapter's list; the held Fragment is cast back to the
     * sheet to reach the adapter.
     */
    private class AddObserver(val sheet: Fragment): Observer<ArrayList<ListItem<AddToListItem>>> {
        override fun onChanged(value: ArrayList<ListItem<AddToListItem>>) {
            (sheet as AddToListSheet).adapter.submitList(value)

        }
    }

    /**
     * On success it reloads the user lists; failures and other results are ignored.
     */
    private class ChangeObserver(val sheet: Fragment): Observer<Result<ListResponse>> {
        override fun onChanged(value: Result<ListResponse>) {
            when (value) {
                is Result.Success -> {
                    with (sheet as AddToListSheet) { viewModel.loadTmdbUserList() }
                }
                is Result.Failure -> {

                }
                else -> {

                }
            }
        }
    }

    /**
     * After a successful removal it calls updateCurrentAddList with the response's listId, false,
     * false. A failure shows a long toast with the error formatted by ErrorMessages; other results
     * are ignored.
     */
    private class StateObserver(val sheet: Fragment): Observer<Result<ListResponse>> {
        override fun onChanged(value: Result<ListResponse>) {
            when (value) {
                is Result.Success -> {
                    with (sheet as AddToListSheet) { viewModel.updateCurrentAddList(value.data.listId, false, false) }
                }
                is Result.Failure -> {
                    with (sheet as AddToListSheet) { Toast.makeText(requireContext().applicationContext, ErrorMessages.format(requireContext(), value.throwable), Toast.LENGTH_LONG).show() }
                }
                else -> {

                }
            }
        }
    }

    object Factory {
        @JvmStatic
        fun newInstance(mediaType: Int, tmdbMedia: TmdbMedia): AddToListSheet {
            return AddToListSheet().apply {
                val args = Bundle().apply {
                    this.putInt("MediaType", mediaType)
                    this.putParcelable("TmdbMedia", tmdbMedia)
                }
                arguments = args
            }
        }
    }
    /**
     * Callback handed to the confirmation dialog. It casts the held dialog back to AddToListSheet,
     * so it only works with that class, and it does nothing when the sheet has no media.
     */
    class AddMediaAction(private val dialog: DialogFragment, private val item: AddToListItem): () -> Unit {
        override fun invoke() {
            with (dialog as AddToListSheet) {
                tmdbMedia ?: return
                // Makes the same updateCurrentAddList(id, true, false) call as an add, then sends
                // the remove request that stateObserver answers.
                viewModel.updateCurrentAddList(item.id, true, false)
                viewModel.removeFromList(item.id, mediaType, tmdbMedia!!)
            }
        }
    }

}
