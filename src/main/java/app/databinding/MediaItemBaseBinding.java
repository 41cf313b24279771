/*
 * Base class for media list item bindings. It holds the title, rating and poster views and the
 * TmdbMedia variable that subclasses render through setMedia and executeBindings, and it registers
 * no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

public abstract class MediaItemBaseBinding extends ViewDataBinding {

    public static final int ZERO;
    public final AppCompatTextView titleView;
    public final AppCompatTextView ratingView;
    public final AppCompatImageView posterImageView;
    /**
     * Subclasses write this in setMedia and read it during executeBindings.
     */
    public TmdbMedia media;

    static {
        ZERO = 0;
    }

    /**
     * The argument order differs from the field order: mediaName becomes titleView and voteAverage
     * becomes ratingView.
     */
    public MediaItemBaseBinding(View root, AppCompatImageView posterImageView, AppCompatTextView mediaName, AppCompatTextView voteAverage, Object _bindingComponent) {
        super(_bindingComponent, root, 0);
        this.titleView = mediaName;
        this.posterImageView = posterImageView;
        this.ratingView = voteAverage;
    }

    public abstract void setMedia(TmdbMedia mTmdbMedia);


}
