/*
 * Abstract data-binding holder for a movie detail screen. The constructor receives every view of
 * the layout, including a nested MovieDetailBinding for an included header, and keeps each one in
 * a final field. A concrete subclass implements setMovie, and getMovie only returns the mMovie
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;

public abstract class MovieDetailBinding3 extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView backdropImageView;
    public final AppCompatImageView posterImageView;
    public final FrameLayout containerLayout;
    public final MovieDetailBinding includedHeader;
    public final AppCompatTextView movieRatingTextView;
    public final AppCompatTextView movieShortInfoTextView;
    public final AppCompatTextView movieTitleTextView;
    public final Toolbar toolbar;

    /**
     * Nothing in this class assigns it, so getMovie returns null until other code sets it.
     */
    public TmdbMovie mMovie;

    /**
     * Arguments are bound by position, and several share the AppCompatTextView or
     * AppCompatImageView type, so swapping two of them compiles but wires the wrong view.
     */
    public MovieDetailBinding3(Object _bindingComponent, View _root
        , AppBarLayout appBarLayout, MovieDetailBinding includedHeader
        , FrameLayout containerLayout, AppCompatImageView backdropImageView
        , AppCompatImageView posterImageView, AppCompatTextView movieRatingTextView
        , AppCompatTextView movieShortInfoTextView, AppCompatTextView movieTitleTextView, Toolbar toolbar) {
        // One observable local field slot is reserved in the base binding.
        super(_bindingComponent, _root, 1);
        this.appBarLayout = appBarLayout;
        this.includedHeader = includedHeader;
        this.containerLayout = containerLayout;
        this.backdropImageView = backdropImageView;
        this.posterImageView = posterImageView;
        this.movieRatingTextView = movieRatingTextView;
        this.movieShortInfoTextView = movieShortInfoTextView;
        this.movieTitleTextView = movieTitleTextView;
        this.toolbar = toolbar;
    }

    public abstract void setMovie(TmdbMovie movie);

    public TmdbMovie getMovie() {
        return mMovie;
    }
}
