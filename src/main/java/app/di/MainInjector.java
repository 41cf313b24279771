/*
 * Declares eight members-injection methods, one per screen. Each call fills that activity's or
 * fragment's injected fields from the component, so it has to run before the screen reads them.
 */
package app.di;

import com.quavivio.watchlist.ui.bycategory.MoviesByCategoryActivity;
import com.quavivio.watchlist.ui.bycategory.TvShowsByCategoryActivity;
import com.quavivio.watchlist.ui.launch.LaunchActivity;
import com.quavivio.watchlist.ui.main.MainActivity;

import app.callback.MoviesFragment;
import app.people.ui.PopularPeopleFragment;
import app.tvshows.TvShowsFragment;
import app.ui.nav.HomeFragment;

/**
 * Injects the launch screen, the main screen with its pages and the category screens.
 */
public interface MainInjector {

    void injectHomeFragment(HomeFragment fragment);

    void injectTvShowsByCategoryActivity(TvShowsByCategoryActivity activity);

    void injectMoviesByCategoryActivity(MoviesByCategoryActivity activity);

    void injectPopularPeopleFragment(PopularPeopleFragment fragment);

    void injectTvShowsFragment(TvShowsFragment fragment);

    void injectMainActivity(MainActivity activity);

    void injectLaunchActivity(LaunchActivity activity);

    void injectMoviesFragment(MoviesFragment fragment);
}
