/*
 * Inflates each layout under Robolectric through DataBindingUtil. It checks that each layout gets
 * exactly the binding class listed for it, and uses reflection to check that every view or
 * nested-binding field in that class was filled. A second test feeds the movie-cell binding two
 * TmdbMovie values and reads the title and rating views back. Both tests go through the same
 * inflate helper. Each change to a binding's variables is followed by executePendingBindings,
 * because the views only show the new values after the pending bindings run.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quavivio.watchlist.BR
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Robolectric runner lets the R ids, the layouts and the application context resolve on the
 * JVM, with no device.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /**
     * Wrapping the application in R.style.AppTheme means the theme attributes a layout refers to
     * resolve against that theme while it inflates.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * The FrameLayout parent is passed only so the root view gets layout params of the right kind,
     * and attachToParent false keeps the root detached from it. T is chosen by the caller, so if T
     * does not match the generated class, a ClassCastException is thrown where the result is used.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)

    /**
     * Table-driven test: each layout resource is paired with the one binding class its inflation
     * must produce. Adding a layout to the app without a row here leaves that layout unchecked.
     */
    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithAllViews() {
        val layouts = listOf(
            R.layout.activity_cast_crew to CastCrewBindingImpl::class.java,
            R.layout.activity_launch to LaunchBindingImpl::class.java,
            R.layout.activity_main to MainActivityBindingImpl::class.java,
            R.layout.activity_more_options to SettingsBinding::class.java,
            R.layout.activity_movie to MovieDetailBinding4::class.java,
            R.layout.activity_movies_by_category to MoviesBindingImpl::class.java,
            R.layout.activity_person to PersonDetailBinding3::class.java,
            R.layout.activity_search_content to FilterBinding::class.java,
            R.layout.activity_tmdb_content_list to ToolbarFragmentBinding::class.java,
            R.layout.activity_tmdb_default_list to MediaListBinding::class.java,
            R.layout.activity_tv_episodes to TvEpisodesBinding::class.java,
            R.layout.activity_tv_seasons to TvSeasonsListBindingImpl::class.java,
            R.layout.activity_tv_show to TvShowDetailBinding4::class.java,
            R.layout.activity_tv_shows_by_category to TvShowsBindingImpl::class.java,
            R.layout.activity_web_view to WebViewBindingImpl::class.java,
            R.layout.content_movie to MovieDetailBinding2::class.java,
            R.layout.content_person to PersonDetailBindingImpl::class.java,
            R.layout.content_tv_show to TvShowDetailBinding2::class.java,
            R.layout.dialog_cast_crew_list to CastCrewListBindingImpl::class.java,
            R.layout.dialog_confirm to MediaItemBindingImpl::class.java,
            R.layout.dialog_item_add_list to AddToListBinding::class.java,
            R.layout.dialog_preview_image to ImageActionBinding::class.java,
            R.layout.fragment_casts to CastsListBinding::class.java,
            R.layout.fragment_create_update_list to ListEditBinding::class.java,
            R.layout.fragment_crews to CrewsBinding::class.java,
            R.layout.fragment_movies to HomeMoviesBindingImpl::class.java,
            R.layout.fragment_people to PopularPeopleBindingImpl::class.java,
            R.layout.fragment_tmdb_content_list to FabListBindingImpl::class.java,
            R.layout.fragment_tmdb_default_list to ItemListFabBinding::class.java,
            R.layout.fragment_tmdb_user_list to WatchlistBindingImpl::class.java,
            R.layout.fragment_tv_shows to TvCategoriesBinding::class.java,
            R.layout.item_add_to_list to TmdbListItemBindingImpl::class.java,
            R.layout.item_cast_card to CastItemBindingImpl::class.java,
            R.layout.item_cast_cell to CastItemBinding3::class.java,
            R.layout.item_crew_card to CrewItemBinding::class.java,
            R.layout.item_crew_header to SingleTextBinding::class.java,
            R.layout.item_empty_content_list to EmptyListBinding::class.java,
            R.layout.item_media_content to MediaItemBinding3::class.java,
            R.layout.item_movie_cell to MovieItemBindingImpl::class.java,
            R.layout.item_native_ad to NativeAdItemBindingImpl::class.java,
            R.layout.item_person_cell to PersonItemBindingImpl::class.java,
            R.layout.item_person_credit to MediaInfoBinding2::class.java,
            R.layout.item_person_credit_header to ContentHeaderBindingImpl::class.java,
            R.layout.item_production_company_cell to ProductionCompanyItemBinding::class.java,
            R.layout.item_production_company_flex to ProductionCompanyItemBindingImpl::class.java,
            R.layout.item_search_content to ContentItemBindingImpl::class.java,
            R.layout.item_tmdb_default_list to UserStatsBinding::class.java,
            R.layout.item_tmdb_list to UserListItemBinding::class.java,
            R.layout.item_tmdb_media to MediaItemBinding2::class.java,
            R.layout.item_tv_episode to TvEpisodeBinding::class.java,
            R.layout.item_tv_season to TvSeasonBindingImpl::class.java,
            R.layout.item_tv_show_cell to TvShowItemBindingImpl::class.java,
            R.layout.layout_budget_revenue_view to BudgetRevenueBindingImpl::class.java,
            R.layout.layout_popup_content_rating to RatingCardBindingImpl::class.java,
            R.layout.layout_ratings to RatingsBinding::class.java,
            R.layout.shimmer_item_cast_cell to ShimmerPersonCreditBindingImpl::class.java,
            R.layout.shimmer_item_cast_crew_card to CastItemBinding::class.java,
            R.layout.shimmer_item_media_content to ShimmerPlaceholderBindingImpl::class.java,
            R.layout.shimmer_item_movie_card to ShimmerMovieDetailBinding::class.java,
            R.layout.shimmer_item_movie_cell to ShimmerMovieBinding::class.java,
            R.layout.shimmer_item_person_cell to PersonItemBinding2::class.java,
            R.layout.shimmer_item_production_company_cell to CompanyItemBinding::class.java,
            R.layout.shimmer_item_production_company_flex to ProductionCompanyBinding::class.java,
            R.layout.shimmer_item_search_content to ShimmerContentBindingImpl::class.java,
            R.layout.shimmer_item_tmdb_list to ShimmerItemBindingImpl::class.java,
            R.layout.shimmer_item_tmdb_media to ShimmerMediaBindingImpl::class.java,
            R.layout.shimmer_item_tv_episode to EpisodeDetailBindingImpl::class.java,
            R.layout.shimmer_item_tv_show_card to TvShowDetailBindingImpl::class.java,
            R.layout.shimmer_item_tv_show_cell to ShimmerTvShowBindingImpl::class.java
        )
        // The entry name, for example "activity_movie" for R.layout.activity_movie, labels every
        // assertion message, so a failure names the layout.
        for ((layout, expected) in layouts) {
            val name = context.resources.getResourceEntryName(layout)
            val binding = inflate<ViewDataBinding>(layout)
            // assertSame compares Class objects by identity. A subclass or a sibling binding class
            // of the expected one therefore fails, where an instanceof check would pass.
            assertSame(name, expected, binding.javaClass)
            // Walks the concrete binding class and each superclass up to, but not including,
            // ViewDataBinding, so the fields ViewDataBinding itself declares are left out. Of
            // those fields it keeps the ones whose type is a View or a nested ViewDataBinding. It
            // makes each one accessible, so private fields can be read, and fails with "layout:
            // field" if one is null.
            generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { it.isAccessible = true; assertNotNull("$name: ${it.name}", it.get(binding)) }
            // Runs each layout's binding expressions once with no variables set. An expression
            // that throws when its variables are unset fails the test for that layout.
            binding.executePendingBindings()
        }
    }

    /**
     * Checks that the cell binds the title, formats the rating to one decimal, and hides the
     * rating view when the movie has no votes.
     */
    @Test
    fun movieCellShowsTheMovieItIsGiven() {
        // Typed as MovieItemBinding rather than the Impl class listed above, so setMovie,
        // titleText and ratingText can be reached through that type.
        val binding = inflate<MovieItemBinding>(R.layout.item_movie_cell)
        // setVariable returns true only when the layout declares a variable with that BR id, so
        // this also checks that item_movie_cell declares a "movie" variable.
        assertTrue(binding.setVariable(BR.movie, TmdbMovie(title = "Glass Harbor", voteAverage = 7.46f, voteCount = 120)))
        binding.executePendingBindings()
        assertEquals("Glass Harbor", binding.titleText.text.toString())
        // The expected text comes from the same String.format call in the default locale, so the
        // check holds in any locale. 7.46 rounded to one decimal gives "7.5", or "7,5" where the
        // comma is the decimal sign.
        assertEquals(String.format("%.1f", 7.46f), binding.ratingText.text.toString())
        assertEquals(View.VISIBLE, binding.ratingText.visibility)

        // The second movie has voteCount 0 and default values for its other fields. The title
        // check below shows the rebind took effect before the rating view's visibility is judged.
        binding.setMovie(TmdbMovie(title = "Unrated", voteCount = 0))
        binding.executePendingBindings()
        assertEquals("Unrated", binding.titleText.text.toString())
        // With zero votes the rating view is GONE, not INVISIBLE, so it also takes up no space in
        // the cell.
        assertEquals(View.GONE, binding.ratingText.visibility)
    }
}
