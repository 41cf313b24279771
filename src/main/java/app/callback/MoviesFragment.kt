/*
 * Shows four horizontal movie rows, each with its own MovieListAdapter fed by an activity-scoped
 * MainViewModel. onAttach obtains the view model, and onCreateView builds the adapters, registers
 * one list observer and one loading-flag observer per row, then asks the view model to load each
 * row. onDestroyView detaches those same observer instances. Header taps and item callbacks go
 * through the host activity, which must be both the aliased FavoritesActivity and a
 * BaseAdActivity, because each `as` cast throws a ClassCastException otherwise.
 */
package app.callback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.ui.bycategory.MoviesByCategoryActivity
import app.databinding.HomeMoviesBinding
import di.ViewModelFactory
import app.main.MainViewModel
import app.ui.base.BaseAdActivity
import app.ui.base.FavoritesActivity as BaseMainActivity
import app.ui.base.ItemClickListener
import ui.movielist.MovieListAdapter
import java.util.ArrayList
import items.ListItem

class MoviesFragment : Fragment(), View.OnClickListener,
    ItemClickListener {

	companion object {
		const val initialFlag = 0
	}

	lateinit var viewModelFactory: ViewModelFactory
	lateinit var viewModel: MainViewModel
	lateinit var popularMoviesAdapter: MovieListAdapter
	lateinit var nowPlayingMoviesAdapter: MovieListAdapter
	lateinit var upcomingMoviesAdapter: MovieListAdapter
	lateinit var topRatedMoviesAdapter: MovieListAdapter
	lateinit var binding: HomeMoviesBinding

	lateinit var glideRequestManager: RequestManager

	/**
	 * One options instance is shared by all four adapters. DiskCacheStrategy.ALL caches both the
	 * source and the transformed images, and RGB_565 decodes at 2 bytes per pixel instead of the 4
	 * bytes of ARGB_8888, trading colour depth and alpha for memory.
	 */
	val requestOptions: RequestOptions = RequestOptions()
		.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
		.format(DecodeFormat.PREFER_RGB_565)

	/**
	 * Each list observer passes the emitted list, including null, straight to submitList on its
	 * adapter. The four list observers differ only in which adapter they feed.
	 */
	private val popularObserver = object: Observer<ArrayList<ListItem<TmdbMovie>>?> {
		override fun onChanged(t: ArrayList<ListItem<TmdbMovie>>?) {
			popularMoviesAdapter.submitList(t)
		}
	}

	private val nowPlayingObserver = object: Observer<ArrayList<ListItem<TmdbMovie>>?> {
		override fun onChanged(t: ArrayList<ListItem<TmdbMovie>>?) {
			nowPlayingMoviesAdapter.submitList(t)
		}
	}

	private val upcomingObserver = object: Observer<ArrayList<ListItem<TmdbMovie>>?> {
		override fun onChanged(t: ArrayList<ListItem<TmdbMovie>>?) {
			upcomingMoviesAdapter.submitList(t)
		}
	}

	private val topRatedObserver = object: Observer<ArrayList<ListItem<TmdbMovie>>?> {
		override fun onChanged(t: ArrayList<ListItem<TmdbMovie>>?) {
			topRatedMoviesAdapter.submitList(t)
		}
	}

	/**
	 * Each flag observer maps true to VISIBLE and false to GONE for one category group. The `!!`
	 * throws a NullPointerException on a null emission, so the observed LiveData must not hold
	 * null. Per the registrations in onCreateView, popularMoviesLoading drives
	 * popularMovieCategoryGroup here.
	 */
	private val errorObserver = object: Observer<Boolean?> {
		override fun onChanged(t: Boolean?) {
			binding.popularMovieCategoryGroup.visibility = if (t!!) View.VISIBLE else View.GONE
		}
	}

	private val refreshObserver = object: Observer<Boolean?> {
		override fun onChanged(t: Boolean?) {
			binding.nowPlayingCategoryGroup.visibility = if (t!!) View.VISIBLE else View.GONE
		}
	}

	private val emptyStateObserver = object: Observer<Boolean?> {
		override fun onChanged(t: Boolean?) {
			binding.upcomingCategoryGroup.visibility = if (t!!) View.VISIBLE else View.GONE
		}
	}

	private val progressObserver = object: Observer<Boolean?> {
		override fun onChanged(t: Boolean?) {
			binding.topRatedCategoryGroup.visibility = if (t!!) View.VISIBLE else View.GONE
		}
	}

	/**
	 * The injection call and the view model lookup run before super.onAttach.
	 */
	override fun onAttach(context: Context) {
		(activity as BaseMainActivity).favorites.injectMoviesFragment(this)

		// viewModelFactory is lateinit, so it must be assigned by this point, or reading it throws
		// UninitializedPropertyAccessException. Scoping to requireActivity() makes every fragment
		// of the same activity share one MainViewModel, and that instance outlives this fragment's
		// views.
		viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)

		super.onAttach(context)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View { 
		// attachToParent is false because the fragment manager adds the returned root to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_movies, container, false)

		(activity as BaseAdActivity).loadNativeAd(binding.nativeAdView)

		// Initialize Glide Request Manager Instance
		glideRequestManager = Glide.with(this)

		// Initialize Adapters
		popularMoviesAdapter = MovieListAdapter(
            glideRequestManager,
            requestOptions,
            10,
            0, this
		)
		// The fourth argument is each adapter's category index: 0 for popular above, then 1, 2 and
		// 3. The same indices choose the reload in onItemClick and are passed as the last argument
		// of MoviesByCategoryActivity.start in onClick, so all three places must stay aligned.
		nowPlayingMoviesAdapter = MovieListAdapter(
            glideRequestManager,
            requestOptions,
            10,
            1, this
		)
		upcomingMoviesAdapter = MovieListAdapter(
            glideRequestManager,
            requestOptions,
            10,
            2, this
		)
		topRatedMoviesAdapter = MovieListAdapter(
            glideRequestManager,
            requestOptions,
            10,
            3, this
		)

		// Each row scrolls horizontally and is not reversed. Every RecyclerView needs its own
		// LayoutManager instance, so one cannot be shared across the rows.
		binding.popularMoviesList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
		binding.popularMoviesList.adapter = popularMoviesAdapter

		binding.nowPlayingMoviesList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
		binding.nowPlayingMoviesList.adapter = nowPlayingMoviesAdapter

		binding.upcomingMoviesList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
		binding.upcomingMoviesList.adapter = upcomingMoviesAdapter

		binding.topRatedMoviesList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
		binding.topRatedMoviesList.adapter = topRatedMoviesAdapter

		// All four headers share this fragment's onClick, which tells them apart by comparing view
		// ids.
		binding.popularMovieCategoryText.setOnClickListener(this)
		binding.nowPlayingCategoryText.setOnClickListener(this)
		binding.upcomingCategoryText.setOnClickListener(this)
		binding.topRatedCategoryText.setOnClickListener(this)

		// Binding to viewLifecycleOwner stops delivery once the view is destroyed. On each new
		// view, LiveData re-delivers any value it already holds, so rows refill after recreation
		// before the load calls below finish.
		viewModel.popularMovies.observe(viewLifecycleOwner, popularObserver)
		viewModel.nowPlayingMovies.observe(viewLifecycleOwner, nowPlayingObserver)
		viewModel.upcomingMovies.observe(viewLifecycleOwner, upcomingObserver)
		viewModel.topRatedMovies.observe(viewLifecycleOwner, topRatedObserver)

		viewModel.popularMoviesLoading.observe(viewLifecycleOwner, errorObserver)
		viewModel.nowPlayingMoviesLoading.observe(viewLifecycleOwner, refreshObserver)
		viewModel.upcomingMoviesLoading.observe(viewLifecycleOwner, emptyStateObserver)
		viewModel.topRatedMoviesLoading.observe(viewLifecycleOwner, progressObserver)

		// Start the loading process for populating these lists, only when observers are assigned.
		viewModel.loadPopularMovies()
		viewModel.loadNowPlayingMovies()
		viewModel.loadUpcomingMovies()
		viewModel.loadTopRatedMovies()

		return binding.root
	}

	/**
	 * The observers are fields, so the same instances are registered again every time a new view
	 * is created. Removing them here detaches them from the binding before that binding is
	 * replaced.
	 */
	override fun onDestroyView() {
		viewModel.popularMovies.removeObserver(popularObserver)
		viewModel.nowPlayingMovies.removeObserver(nowPlayingObserver)
		viewModel.upcomingMovies.removeObserver(upcomingObserver)
		viewModel.topRatedMovies.removeObserver(topRatedObserver)

		viewModel.popularMoviesLoading.removeObserver(errorObserver)
		viewModel.nowPlayingMoviesLoading.removeObserver(refreshObserver)
		viewModel.upcomingMoviesLoading.removeObserver(emptyStateObserver)
		viewModel.topRatedMoviesLoading.removeObserver(progressObserver)

		super.onDestroyView()
	}

	/**
	 * Each branch reads the category's current list from the view model and hands it, together
	 * with a lambda, to runAction on the host activity.
	 */
	override fun onClick(view: View?) {
		// A null view gives a null id, which matches no branch and falls to the empty else.
		val id = view?.id

		when {
			id == binding.popularMovieCategoryText.id -> {
				(activity as BaseAdActivity).runAction(viewModel.popularMovies.value) {
                    // The lambda forwards its argument together with the header text, the view
                    // model's current page for that category and the category index 0.
                    MoviesByCategoryActivity.start(
                            requireActivity(),
                            binding.popularMovieCategoryText.text.toString(),
                            it,
                            viewModel.popularMoviesPage, 0
                    )
                }
			}
			id == binding.nowPlayingCategoryText.id -> {
				(activity as BaseAdActivity).runAction(viewModel.nowPlayingMovies.value) {
                    MoviesByCategoryActivity.start(
                            requireActivity(),
                            binding.nowPlayingCategoryText.text.toString(),
                            it,
                            viewModel.nowPlayingMoviesPage, 1
                    )
                }
			}
			id == binding.upcomingCategoryText.id -> {
				(activity as BaseAdActivity).runAction(viewModel.upcomingMovies.value) {
                    MoviesByCategoryActivity.start(
                            requireActivity(),
                            binding.upcomingCategoryText.text.toString(),
                            it,
                            viewModel.upcomingMoviesPage, 2
                    )
                }
			}
			id == binding.topRatedCategoryText.id -> {
				(activity as BaseAdActivity).runAction(viewModel.topRatedMovies.value) {
                    MoviesByCategoryActivity.start(
                            requireActivity(),
                            binding.topRatedCategoryText.text.toString(),
                            it,
                            viewModel.topRatedMoviesPage, 3
                    )
                }
			}
            else -> {}
		}
	}

	/**
	 * Only flags 0 and 1 are handled; any other flag does nothing.
	 */
	override fun onItemClick(item: Any?, position: Int, flag: Int) {
		when(flag){
			// Item selected: open it
			0 -> {
				(activity as BaseAdActivity).runAction(item as TmdbMovie, MovieClickListener(this))
			}
			// Reload the list with the given index
			1 -> {
				// position is read as a category index, using the same 0–3 mapping given to the
				// adapters in onCreateView. For example, position 2 reloads the upcoming row. Any
				// other position is ignored.
				when(position){
					0 -> viewModel.loadPopularMovies()
					1 -> viewModel.loadNowPlayingMovies()
					2 -> viewModel.loadUpcomingMovies()
					3 -> viewModel.loadTopRatedMovies()
				}
			}
		}
	}

}
