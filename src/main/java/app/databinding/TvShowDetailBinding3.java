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

/**
 * Base binding for the TV show detail layout; it holds the views and the bound TmdbTvShow.
 */
public abstract class TvShowDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding object, not a plain view; its own views are reached through it.
   */
  @NonNull
  public final TvShowDetailBinding toolbarBinding;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backdropImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView overviewText;

  /**
   * Written through setTvShow in a subclass; read by the subclass when it rebinds.
   */
  @Bindable
  public TmdbTvShow mTvShow;

  /**
   * Unlike the other bases here, the binding component comes first and the root second.
   */
  public TvShowDetailBinding3(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, TvShowDetailBinding toolbarBinding, FrameLayout container,
      AppCompatImageView posterImage, Toolbar toolbar, AppCompatImageView backdropImage,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView overviewText) {
    // The 1 tells ViewDataBinding to keep one slot for an observed field; the list and item bases
    // pass 0.
    super(_bindingComponent, _root, 1);
    this.appBarLayout = appBarLayout;
    this.toolbarBinding = toolbarBinding;
    this.container = container;
    this.posterImage = posterImage;
    this.toolbar = toolbar;
    this.backdropImage = backdropImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.overviewText = overviewText;
  }

  public abstract void setTvShow(@Nullable TmdbTvShow tvShow);

  public TmdbTvShow getTvShow() {
    return mTvShow;
  }
}
