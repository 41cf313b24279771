/*
 * Shows a form for creating or editing a list and for deleting it, working through the
 * activity-scoped TmdbContentListViewModel. onAttach injects the fragment and fetches the view
 * model, onCreate reads the action type, and onCreateView fills the form from the view model's
 * selected list and privacy flag. Button clicks go to onClick, which checks the input and calls
 * create, update or delete inside the host's runAction. Results return through listResult: success
 * finishes the activity with RESULT_OK, failure shows a toast. The host must be both a
 * DatabaseActivity and a BaseAdActivity, because it is cast to each.
 */
package app.ui.events

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseAdActivity
import app.ui.base.DatabaseActivity as BaseListActivity
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody
import app.databinding.AbstractSettingsFormBinding
import di.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.list.TmdbContentListViewModel
import app.result.Result

class ActionFragment : Fragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: TmdbContentListViewModel
    lateinit var binding: AbstractSettingsFormBinding
    /**
     * Stays 20 only when no arguments are set; if arguments exist without "ActionType", getInt
     * returns 0 instead.
     */
    private var actionType: Int = 20

    override fun onAttach(context: Context) {
        (activity as BaseListActivity).database.injectActionFragment(this)
        // Scoping to the activity shares one view model, and so selectedList, isPrivateList and
        // listResult, with the host and its other fragments.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(TmdbContentListViewModel::class.java)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            actionType = getInt("ActionType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AbstractSettingsFormBinding.inflate(inflater, container, false)
        binding.selectedIndex = actionType


        // Action type 22 is edit mode: fields are prefilled from selectedList, or left empty if it
        // is null.
        if (actionType == 22) {
            binding.secondEditText.setText(viewModel.selectedList?.name ?: "")
            binding.firstEditText.setText(viewModel.selectedList?.description ?: "")
            binding.primaryButton.setText(R.string.update_list)
        }else{
            binding.primaryButton.setText(R.string.create_list)
        }
        binding.toggleSwitch.isChecked = viewModel.isPrivateList
        binding.toggleSwitch.setText(
            if (viewModel.isPrivateList) R.string.str_private
            else R.string.str_public
        )

        binding.toggleSwitch.setOnCheckedChangeListener(VisibilityToggleListener(this))
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)

        // Tied to viewLifecycleOwner, so the observer is removed when this view is destroyed.
        viewModel.listResult.observe(viewLifecycleOwner) { result ->
            val activity = requireActivity()
            when (result) {
                is Result.Success -> {
                    val data: Intent = Intent().apply {
                        putExtra("Result", true)
                    }
                    // The caller of this activity gets "Result" = true in the returned Intent.
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                }
                is Result.Failure -> {
                    Toast.makeText(requireContext(), R.string.failed_error, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        return binding.root
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.primaryButton.id -> {
                (activity as BaseAdActivity).runAction(Unit) {
                    val listName = binding.secondEditText.text.toString()
                    val listDescription = binding.firstEditText.text.toString()
                    // An empty name stops the submission and marks the name field.
                    if (listName.isEmpty()) {
                        binding.secondEditText.error = getString(R.string.error_empty_list_name)
                        return@runAction Unit
                    }

                    // In edit mode, nothing is sent when name, description and privacy all match
                    // the selected list; with no selected list the name check is false, so
                    // creation goes ahead.
                    if (viewModel.selectedList?.name == listName &&
                        viewModel.selectedList?.description == listDescription &&
                        binding.toggleSwitch.isChecked == viewModel.isPrivateList
                    ) {
                        binding.secondEditText.error = getString(R.string.error_nothing_to_update)
                        return@runAction Unit
                    }
                    // The second argument is the negation of the switch, so a checked (private)
                    // switch sends false.
                    val body = ListRequestBody(
                        listName,
                        !binding.toggleSwitch.isChecked,
                        binding.firstEditText.text.toString(),
                        iso6391 = "en"
                    )
                    if (actionType == 22) {
                        // selectedList!! throws if edit mode is opened with no list selected.
                        viewModel.updateList(viewModel.selectedList!!.id, body, false)
                    } else {
                        // Creation and deletion run in viewModelScope, so they keep running after
                        // this fragment's view is gone.
                        viewModel.viewModelScope.launch {
                            viewModel.createList(body)
                        }
                    }
                }
            }
            binding.secondaryButton.id -> {
                (activity as BaseAdActivity).runAction(Unit) {
                    // This toast appears before deletion starts, whatever the outcome.
                    Toast.makeText(
                        requireContext(),
                        R.string.alert_delete,
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.viewModelScope.launch {
                        viewModel.deleteList()
                    }
                }
            }
        }
    }

    companion object {
        const val NO_ACTION = 0
    }
}
