/*
 * Hosts one fragment at a time for a TMDB user list, chosen by an integer view type passed in the
 * launch intent. View type 21 shows TmdbContentListFragment, and any other value shows
 * ActionFragment with that value as "ActionType". onCreate copies the selected list item, its
 * privacy flag and its item count into the shared TmdbContentListViewModel. Fragments are swapped
 * by setting viewModel.fragmentEvents, whose observer replaces the container. The toolbar title
 * follows listViewType and totalCount. Back from 22 returns to 21, and back from any other type
 * finishes with a result.
 */
package com.quavivio.watchlist.ui.list

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import app.ui.base.DatabaseActivity
import app.databinding.AbstractToolbarBinding
import di.ViewModelFactory
import dialog.LoadingDialog
import app.ui.events.ActionFragment
import app.ui.events.TmdbContentListFragment
import app.list.TmdbContentListViewModel

import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem

import javax.inject.Inject

// View types: 20 = create list, 21 = show list contents, 22 = update list
class TmdbContentListActivity : DatabaseActivity() {

    companion object Launcher {
        const val DEFAULT_CODE = 0
        /**
         * The list item is attached for every type except 20. Request code 1001 lets the caller
         * read the result in its own onActivityResult.
         */
        fun start(faction: FragmentActivity, viewType: Int, selectTmdbListItem: TmdbUserListItem? = null) {
            val intent = Intent(faction, TmdbContentListActivity::class.java)
            intent.putExtra(
                "ListViewType",
                viewType
            )
            if (viewType != 20)
                intent.putExtra(
                    "TmdbListItem",
                    selectTmdbListItem
                )
            faction.startActivityForResult(intent, 1001)
        }
    }

    private lateinit var loadingDialog: LoadingDialog
    /**
     * The 21 default is overwritten in onCreate. A missing extra gives -1, which showFragment
     * treats as an ActionFragment type.
     */
    private var listViewType = 21
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: TmdbContentListViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        database.injectContentListActivity(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            TmdbContentListViewModel::class.java
        )

        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<AbstractToolbarBinding>(
            this,
            R.layout.activity_tmdb_content_list
        ).let {
            setSupportActionBar(it.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        loadingDialog = LoadingDialog(this)
        listViewType = intent?.getIntExtra("ListViewType", -1) ?: -1
        val selectedTmdbListItem: TmdbUserListItem? = intent?.let {
            // API 33 and later use the typed getter. Older versions read an untyped Parcelable and
            // cast it, which gives null when the extra is missing or of another class.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return@let it.getParcelableExtra(
                    "TmdbListItem",
                    TmdbUserListItem::class.java
                )
            } else {
                val tmdbListItem: Parcelable? = it.getParcelableExtra(
                    "TmdbListItem"
                )
                return@let tmdbListItem.takeIf { parcelable ->
                    (parcelable is TmdbUserListItem)
                } as? TmdbUserListItem
            }
        }

        viewModel.selectedList = selectedTmdbListItem
        // Only a Double publicValue other than 1.0 marks the list private. Any other type or a
        // null list gives false.
        viewModel.isPrivateList =
            if (viewModel.selectedList?.getPublicValue() is Double)
                viewModel.selectedList!!.getPublicValue() != 1.0
            else false
        // Falls back to 0 when no list was passed. Any later change reaches updateTitle through
        // the observer below.
        viewModel.totalCount.value = viewModel.selectedList?.getNumberOfItems() ?: 0

        // This runs before the fragmentEvents observer is registered. LiveData still delivers the
        // latest value once the activity is started, so the first fragment is shown.
        showFragment(listViewType)

        viewModel.fragmentEvents.observe(this) { f: Fragment ->
            supportFragmentManager.commit {
                replace(R.id.fragmentContainer, f)
                // Every swap is pushed on the back stack, including the switch from 22 back to 21.
                addToBackStack(null)
            }
        }
        viewModel.loading.observe(this) {
            if (it) loadingDialog.show() else loadingDialog.dismiss()
        }

        viewModel.totalCount.observe(this) {
            updateTitle(it)
        }

    }


    private fun showFragment(actionType: Int) {
        // Only 21 gets the list fragment. 20, 22, -1 and any other value get ActionFragment.
        val f: Fragment = if (actionType == 21) {
            TmdbContentListFragment()
        } else {
            ActionFragment().apply {
                val bundle = Bundle()
                bundle.putInt("ActionType", actionType)
                arguments = bundle
            }
        }

        // listViewType is set before updateTitle so the title matches the fragment being shown.
        this.listViewType = actionType
        updateTitle(viewModel.totalCount.value ?: 0)
        viewModel.fragmentEvents.value = f
    }

    private fun updateTitle(count: Int) {
        supportActionBar?.title = let {
            when (listViewType) {
                20 -> getString(R.string.create_list)
                // For a public list named "Watch" with 5 items, the title is title_list formatted
                // with "Watch" and 5.
                21 -> {
                    if (viewModel.isPrivateList) {
                        // For a private list, the title is the bare name without a count.
                        // This throws if no list was selected.
                        viewModel.selectedList?.run { name }!!
                    } else
                        getString(R.string.title_list, viewModel.selectedList?.run { name }, count)
                }
                else -> getString(R.string.title_update, viewModel.selectedList?.run { name })
            }
        }
    }


    override fun onBackNavigation() {
        handleBack()
    }


    private fun handleBack() {
        when (listViewType) {
            // Leaving the update view returns to the list view instead of closing the activity.
            22 -> showFragment(21)
            else -> {
                when {
                    (viewModel.canLoadMore) -> {
                        // canLoadMore selects RESULT_OK with "Result" true. Otherwise the caller
                        // gets RESULT_CANCELED.
                        setResult(RESULT_OK,
                            Intent().apply {
                                putExtra("Result", true)
                            })
                    }
                    else
                    -> setResult(RESULT_CANCELED)
                }
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3000) {
            // Only request code 3000 is forwarded, and only to the fragment most recently set in
            // fragmentEvents.
            viewModel.fragmentEvents.value?.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.update_list_menu, menu)
        // The edit action is kept only for the list-contents view.
        if (listViewType != 21) menu?.removeItem(R.id.item_edit)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> handleBack()
            // Edit opens the update view unless it is already showing.
            R.id.item_edit -> if (listViewType != 22) 22.let(
                ::showFragment
            )
            else -> return super.onOptionsItemSelected(item)
        }
        // Home and edit are consumed. Other items go to the superclass above.
        return true
    }


}
