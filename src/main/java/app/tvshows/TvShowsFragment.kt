/*
 * Shows four horizontal rows of TV shows, filled from LiveData lists in a MainViewModel scoped to
 * the activity. onAttach injects the factory and gets the view model. onCreateView builds one
 * TvShowAdapter per row, registers field-held observers for each list and its loading flag, and
 * then asks the view model to load all four lists. onDestroyView detaches those observers. The
 * sections are numbered 0 for popular, 1 for airing today, 2 for on the air and 3 for top rated.
 * The adapters, the retry handling and the category screen opened from the header texts all use
 * these same numbers.
 */
package app.tvshows

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import app.databinding.NativeAdListBinding as FragmentTvShowsBinding
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.quavivio.watchlist.ui.bycategory.TvShowsByCategoryActivity
import di.ViewModelFactory
import app.main.MainViewModel
import app.observers.TaggedObserver
import app.ui.base.BaseAdActivity
import app.ui.base.FavoritesActivity as BaseMainActivity
import app.ui.base.ItemClickListener
import app.ui.callbacks.LoadingCallback
import app.tvshows.PopularShowsCallback
import app.ui.nav.LiveDataObserver
import app.tvshows.AiringTodayCallback
import app.tvshows.OnTheAirCallback
import javax.inject.Inject
import ui.tvshow.TvShowAdapter

class TvShowsFragment : Fragment(), ItemClickListener, View.OnClickListener {

    companion object {
        /**
         * Section number of the popular row, matching retry branch 0 in onItemClick.
         */
        const val DEFAULT_SECTION = 0
    }

    /**
     * Injection must run before the view model is requested, because viewModelFactory is a
     * lateinit field set by injectTvShowsFragment. Scoping the provider to requireActivity() gives
     * every fragment of the same activity the same MainViewModel instance.
     */
    override fun onAttach(context: Context) {
        (activity as BaseMainActivity).favorites.injectTvShowsFragment(this)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainViewModel::class.java)
        super.onAttach(context)
    }


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: MainViewModel


    lateinit var popularTvShowsAdapter: TvShowAdapter
    lateinit var airingTodayTvShowsAdapter: TvShowAdapter
    lateinit var onTheAirShowsAdapter: TvShowAdapter
    lateinit var topRatedTvShowsAdapter: TvShowAdapter

    lateinit var binding: FragmentTvShowsBinding

    private lateinit var glideRequestManager: RequestManager
    /**
     * All four adapters share these options: Glide caches both the original and the transformed
     * images on disk and decodes them as RGB_565, which uses two bytes per pixel instead of four.
     */
    private val requestOptions = RequestOptions()
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        .format(DecodeFormat.PREFER_RGB_565)

    /**
     * The observers are fields, so the same instances outlive each view and are registered again
     * every time onCreateView runs.
     */
    private val popularShowsObserver = PopularShowsCallback(3, this)
    private val airingTodayObserver = AiringTodayCallback(2, this)
    private val onTheAirObserver = OnTheAirCallback(2, this)
    private val topRatedObserver = ViewUpdateObserver(0, this)
    private val loadingObserver = LoadingCallback(3, this)
    private val errorObserver = LiveDataObserver(1,this)
    private val refreshObserver = TaggedObserver<Boolean>(2,this)
    private val emptyStateObserver = ViewStateObserver(0,this)

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentTvShowsBinding.inflate(inflater,
            container,
            false)


        (activity as BaseAdActivity).loadNativeAd(binding.adView)
        // Binding Glide to the fragment ties image requests to its lifecycle, so they pause and
        // are cleared along with it.
        glideRequestManager = Glide.with(this)

        // Each adapter gets 10 and its own section number. That section number comes back in
        // onItemClick and decides which list a retry reloads.
        popularTvShowsAdapter = TvShowAdapter(glideRequestManager, requestOptions, 10, DEFAULT_SECTION, this)
        airingTodayTvShowsAdapter = TvShowAdapter(glideRequestManager, requestOptions, 10, 1, this)
        onTheAirShowsAdapter = TvShowAdapter(glideRequestManager, requestOptions, 10, 2, this)
        topRatedTvShowsAdapter = TvShowAdapter(glideRequestManager, requestOptions, 10, 3, this)

        // The third view holds the popular row, the first holds airing today, the second holds on
        // the air and the fourth holds top rated. The order of the views differs from the order of
        // the sections.
        binding.thirdRecyclerView.apply { layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = popularTvShowsAdapter }

        binding.firstRecyclerView.apply { layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = airingTodayTvShowsAdapter }

        binding.secondRecyclerView.apply { layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = onTheAirShowsAdapter }

        binding.fourthRecyclerView.apply { layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = topRatedTvShowsAdapter }


        // All four header texts share onClick, which tells them apart by view id.
        binding.footerTextView.setOnClickListener(this)
        binding.titleTextView.setOnClickListener(this)
        binding.subtitleTextView.setOnClickListener(this)
        binding.footerTitleTextView.setOnClickListener(this)

        // observe the tv show lists and their loading states
        viewModel.popularTvShows.observe(viewLifecycleOwner, popularShowsObserver)
        viewModel.airingTodayTvShows.observe(viewLifecycleOwner, airingTodayObserver)
        viewModel.onTheAirTvShows.observe(viewLifecycleOwner, onTheAirObserver)
        viewModel.topRatedTvShows.observe(viewLifecycleOwner, topRatedObserver)
        viewModel.popularTvShowsLoading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.airingTodayTvShowsLoading.observe(viewLifecycleOwner, errorObserver)
        viewModel.onTheAirTvShowsLoading.observe(viewLifecycleOwner, refreshObserver)
        viewModel.topRatedTvShowsLoading.observe(viewLifecycleOwner, emptyStateObserver)

        // These loads run on every view creation, so coming back after the view was destroyed
        // requests all four lists again.
        viewModel.loadPopularTvShows()
        viewModel.loadAiringTodayTvShows()
        viewModel.loadOnTheAirTvShows()
        viewModel.loadTopRatedTvShows()

        return binding.root
    }

    /**
     * The field-held observers are removed here so that each one stays attached to at most one
     * view lifecycle. LiveData rejects an observer that is already registered with a different
     * owner.
     */
    override fun onDestroyView() {
        // remove observe on destroy view
        viewModel.popularTvShows.removeObserver(popularShowsObserver)
        viewModel.airingTodayTvShows.removeObserver(airingTodayObserver)
        viewModel.onTheAirTvShows.removeObserver(onTheAirObserver)
        viewModel.topRatedTvShows.removeObserver(topRatedObserver)
        viewModel.popularTvShowsLoading.removeObserver(loadingObserver)
        viewModel.airingTodayTvShowsLoading.removeObserver(errorObserver)
        viewModel.onTheAirTvShowsLoading.removeObserver(refreshObserver)
        viewModel.topRatedTvShowsLoading.removeObserver(emptyStateObserver)
        super.onDestroyView()
    }


    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch. Each branch passes five values to
        // TvShowsByCategoryActivity: the row's current list value, the clicked text as the title,
        // the view model's page counter for that row and the row's section number.
        when (view?.id) {
            binding.footerTextView.id -> {
                (activity as BaseAdActivity).runAction(viewModel.popularTvShows.value) {
                    TvShowsByCategoryActivity.Launcher.launchWithoutItem(requireActivity(),
                        binding.footerTextView.text.toString(),
                        it,
                        viewModel.popularTvShowsPage,
                        0)
                }
            }
            binding.titleTextView.id -> {
                (activity as BaseAdActivity).runAction(viewModel.airingTodayTvShows.value) {
                    TvShowsByCategoryActivity.Launcher.launchWithoutItem(requireActivity(),
                        binding.titleTextView.text.toString(),
                        it,
                        viewModel.airingTodayTvShowsPage,
                        1)
                }
            }
            binding.subtitleTextView.id -> {
                (activity as BaseAdActivity).runAction(viewModel.onTheAirTvShows.value) {
                    TvShowsByCategoryActivity.Launcher.launchWithoutItem(requireActivity(),
                        binding.subtitleTextView.text.toString(),
                        it,
                        viewModel.onTheAirTvShowsPage,
                        2)
                }
            }
            binding.footerTitleTextView.id -> {
                (activity as BaseAdActivity).runAction(viewModel.topRatedTvShows.value) {
                    TvShowsByCategoryActivity.Launcher.launchWithoutItem(requireActivity(),
                        binding.footerTitleTextView.text.toString(),
                        it,
                        viewModel.topRatedTvShowsPage,
                        3)
                }
            }
        }
    }

    override fun onItemClick(item: Any?, section: Int, action: Int) {
        // Action 0 is an item click and requires item to be a TmdbTvShow, or the cast throws.
        // Action 1 is a retry that reloads only the list of the given section, so section 2 calls
        // loadOnTheAirTvShows. Any other action or section is ignored.
        when (action) {
            // viewholder clicked
            0 -> {
                (activity as BaseAdActivity).runAction(item as TmdbTvShow, TvShowOpener(this))
            }

            // retry button clicked
            1 -> {
                when(section){

                    0 -> viewModel.loadPopularTvShows()

                    1 -> viewModel.loadAiringTodayTvShows()

                    2 -> viewModel.loadOnTheAirTvShows()

                    3 -> viewModel.loadTopRatedTvShows()

                    else -> Unit
                }
            }

            else -> Unit
        }
    }
}
