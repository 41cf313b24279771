/*
 * Declares the views of a TV show detail header and the bindable TmdbTvShow they show. The views
 * are an app bar, cover and poster images, a toolbar, and title, rating and short info texts, plus
 * a nested TvShowDetailBinding held as toolbarBinding. A subclass supplies every view once through
 * the constructor and implements setTvShow, and getTvShow reads back the stored show.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;

public abstract class TvShowDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding of its own, so its views are reached through this field rather than directly through
   * this class.
   */
  @NonNull
  public final TvShowDetailBinding toolbarBinding;

  @NonNull
  public final FrameLayout coverLayerImageView;

  @NonNull
  public final AppCompatImageView coverPosterImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView tvShowPosterImageView;

  @NonNull
  public final AppCompatTextView tvShowRatingTextView;

  @NonNull
  public final AppCompatTextView tvShowShortInfoTextView;

  @NonNull
  public final AppCompatTextView tvShowTitleTextView;

  /**
   * Read by the subclass during a pass; assigning it directly skips whatever dirty marking
   * setTvShow performs.
   */
  @Bindable
  public TmdbTvShow mTvShow;

  /**
   * The binding component comes first here. The 1 passed to ViewDataBinding reserves one observed
   * local field, so this layout has one slot for a field-change listener.
   */
  public TvShowDetailBinding3(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, TvShowDetailBinding toolbarBinding, FrameLayout coverLayerImageView,
      AppCompatImageView coverPosterImageView, Toolbar toolbar, AppCompatImageView tvShowPosterImageView,
      AppCompatTextView tvShowRatingTextView, AppCompatTextView tvShowShortInfoTextView, AppCompatTextView tvShowTitleTextView) {
    super(_bindingComponent, _root, 1);
    this.appBarLayout = appBarLayout;
    this.toolbarBinding = toolbarBinding;
    this.coverLayerImageView = coverLayerImageView;
    this.coverPosterImageView = coverPosterImageView;
    this.toolbar = toolbar;
    this.tvShowPosterImageView = tvShowPosterImageView;
    this.tvShowRatingTextView = tvShowRatingTextView;
    this.tvShowShortInfoTextView = tvShowShortInfoTextView;
    this.tvShowTitleTextView = tvShowTitleTextView;
  }

  public abstract void setTvShow(@Nullable TmdbTvShow tvShow);

  /**
   * Returns the field as last assigned, or null before any show is set.
   */
  public TmdbTvShow getTvShow() {
    return mTvShow;
  }
}
