/*
 * Holds typed references to the views of a home screen laid out as four movie categories (now
 * playing, popular, top rated, upcoming), plus one CustomNativeAdView. Each category is made of a
 * Group, a heading text and a RecyclerView. A concrete subclass finds the views in the inflated
 * hierarchy and passes them to the constructor once, and the final fields then give callers direct
 * access without further lookups. The class declares no data variables, so it only exposes views
 * and writes nothing to them itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.ui.custom.ads.nativetemplates.CustomNativeAdView;

public abstract class HomeMoviesBinding extends ViewDataBinding {
  @NonNull
  public final CustomNativeAdView nativeAdView;

  @NonNull
  public final Group nowPlayingCategoryGroup;

  @NonNull
  public final AppCompatTextView nowPlayingCategoryText;

  @NonNull
  public final RecyclerView nowPlayingMoviesList;

  @NonNull
  public final Group popularMovieCategoryGroup;

  @NonNull
  public final AppCompatTextView popularMovieCategoryText;

  @NonNull
  public final RecyclerView popularMoviesList;

  @NonNull
  public final Group topRatedCategoryGroup;

  @NonNull
  public final AppCompatTextView topRatedCategoryText;

  @NonNull
  public final RecyclerView topRatedMoviesList;

  @NonNull
  public final Group upcomingCategoryGroup;

  @NonNull
  public final AppCompatTextView upcomingCategoryText;

  @NonNull
  public final RecyclerView upcomingMoviesList;

  /**
   * Parameters are grouped by view type (texts, then groups, then lists, then the ad view) rather
   * than in the field order above, so callers must pass them in exactly this order; swapping two
   * arguments of the same type still compiles but wires the wrong view.
   */
  public HomeMoviesBinding(View _root,
      AppCompatTextView nowPlayingCategoryText, AppCompatTextView popularMovieCategoryText,
      AppCompatTextView topRatedCategoryText, AppCompatTextView upcomingCategoryText,
      Group nowPlayingCategoryGroup, Group popularMovieCategoryGroup,
      Group topRatedCategoryGroup, Group upcomingCategoryGroup,
      RecyclerView nowPlayingMoviesList, RecyclerView popularMoviesList,
      RecyclerView topRatedMoviesList, RecyclerView upcomingMoviesList,
      CustomNativeAdView nativeAdView, Object _bindingComponent) {
    // The 0 passed to ViewDataBinding is the count of observed local fields; with none, this
    // layout creates no field-change listeners.
    super(_bindingComponent, _root, 0);
    this.nativeAdView = nativeAdView;
    this.nowPlayingCategoryGroup = nowPlayingCategoryGroup;
    this.nowPlayingCategoryText = nowPlayingCategoryText;
    this.nowPlayingMoviesList = nowPlayingMoviesList;
    this.popularMovieCategoryGroup = popularMovieCategoryGroup;
    this.popularMovieCategoryText = popularMovieCategoryText;
    this.popularMoviesList = popularMoviesList;
    this.topRatedCategoryGroup = topRatedCategoryGroup;
    this.topRatedCategoryText = topRatedCategoryText;
    this.topRatedMoviesList = topRatedMoviesList;
    this.upcomingCategoryGroup = upcomingCategoryGroup;
    this.upcomingCategoryText = upcomingCategoryText;
    this.upcomingMoviesList = upcomingMoviesList;
  }
}
