/*
 * Shows a bottom sheet with a title and a scrollable list of either cast or crew credits, both
 * read from the fragment arguments. onCreateView uses the "ShowCast" flag to pick one of two
 * RecyclerViews, fills its adapter from the parcelable list in the arguments and hides the other
 * list. A tap on a row comes back through onItemClick, which hands the Cast or Crew item to the
 * host activity's runAction with an action that opens the person. Factory.newInstance builds the
 * sheet, and it always builds a crew sheet.
 */
package app.tvshow.castcrew

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.cast.CastAdapter
import app.crew.CrewAdapter
import app.databinding.DialogCastCrewListBinding
import app.ui.base.BaseAdActivity
import app.ui.base.ItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import com.quavivio.watchlist.model.tmdbapi.credits.Crew
import items.ListItem

class CreditsBottomSheet : BottomSheetDialogFragment(), ItemClickListener
{
    private lateinit var binding: DialogCastCrewListBinding

    private lateinit var glideRequestManager: RequestManager
    // Glide options shared by whichever adapter is built: every cached variant is kept on disk,
    // and decoding prefers the 16-bit RGB_565 format, which uses less memory than ARGB_8888.
    private val requestOptions: RequestOptions

    private lateinit var castAdapter: CastAdapter
    private lateinit var crewAdapter: CrewAdapter

    init
    {
        requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = DialogCastCrewListBinding.inflate(inflater, container, false)
        // Binding Glide to this fragment stops and clears its image requests along with the
        // fragment's lifecycle.
        glideRequestManager = Glide.with(this)

        binding.titleTextView.text = arguments?.getString("Title")

        // Shows the cast list unless the arguments ask for the crew list
        if (arguments?.getBoolean("ShowCast") != false)
        {
            // If there are no arguments at all, the test compares null with false and the cast
            // list is shown. If the arguments lack the key, getBoolean returns false and the crew
            // list is shown.
            castAdapter = CastAdapter(glideRequestManager,
                                      requestOptions,
                                      11,
                                      this)
            binding.castRecyclerView.visibility = View.VISIBLE
            binding.crewRecyclerView.visibility = View.GONE
            binding.castRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.castRecyclerView.adapter = castAdapter

            // API 33 and later use the typed getParcelableArrayList, and older releases fall back
            // to the deprecated untyped call. A missing or null list becomes an empty one, so the
            // adapter still gets a list.
            val casts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                arguments?.getParcelableArrayList("Casts", Cast::class.java)

            } else {
                @Suppress("DEPRECATION") arguments?.getParcelableArrayList<Cast>("Casts")
            } ?: arrayListOf()

            // Each credit is wrapped with its own id and the fixed view type 3 before the adapter
            // receives it.
            castAdapter.setCasts(casts.map {
                ListItem(id = it.id, viewType = 3, item = it)
            }.toCollection(ArrayList<ListItem<Cast>>()))
        }
        else
        {
            crewAdapter = CrewAdapter(glideRequestManager,
                                      requestOptions,
                                      this)
            binding.castRecyclerView.visibility = View.GONE
            binding.crewRecyclerView.visibility = View.VISIBLE
            binding.crewRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.crewRecyclerView.adapter = crewAdapter

            val crews = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                arguments?.getParcelableArrayList("Crews", Crew::class.java)

            } else {
                @Suppress("DEPRECATION") arguments?.getParcelableArrayList<Crew>("Crews")
            } ?: arrayListOf()

            // The wrapping is the same as in the cast branch, but CrewAdapter takes its list
            // through submitCrews.
            crewAdapter.submitCrews(crews.map {
                ListItem(id = it.id, viewType = 3, item = it)
            }.toCollection(ArrayList<ListItem<Crew>>()))
        }

        return binding.root
    }

    override fun onItemClick(item: Any?, position: Int, actionType: Int)
    {
        // Only action types 2 and 3 are handled, and any other value is ignored. The host activity
        // must be a BaseAdActivity, and the item must be a Cast for 2 or a Crew for 3; otherwise
        // the casts throw ClassCastException.
        when (actionType)
        {
            2 ->
            {
                (activity as BaseAdActivity).runAction(item = item as Cast,
                                                                           listener = OpenCastPersonAction(this))
            }
            3 ->
            {
                (activity as BaseAdActivity).runAction(item = item as Crew,
                                                                                    listener = OpenCrewPersonAction(this))
            }

        }
    }

    /** The activity the sheet is shown over: the person screen starts from it. */
    val hostActivity get() = requireActivity()

    companion object {
        const val ZERO = 0
    }

    object Factory
    {
        @JvmStatic
        fun newInstance(title: String?, crews: ArrayList<Crew>?): CreditsBottomSheet
        {
            return CreditsBottomSheet().also {
                // ShowCast is always false here, so this factory only opens crew sheets. A null
                // crews list reaches onCreateView as an empty list.
                it.arguments = Bundle().also { bundle ->
                    bundle.putBoolean("ShowCast", false)
                    bundle.putString("Title", title)
                    bundle.putParcelableArrayList("Crews", crews)
                }
            }
        }
    }
}
