/*
 * Abstract binding for a media row with name, overview, type, release year, rating and
 * content-rating text views, a poster image and the media they display. The static inflate builds
 * a concrete subclass from the item_tmdb_media layout through the library's inflater, and setMedia
 * is the entry point that subclasses implement to accept new data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

public abstract class AbstractMediaItemBinding extends ViewDataBinding {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public final AppCompatTextView ratingTextView;

    public final AppCompatTextView mediaTypeTextView;

    public final AppCompatTextView mediaNameTextView;

    public final AppCompatImageView posterImageView;

    public final AppCompatTextView releaseYearTextView;

    public final AppCompatTextView overviewTextView;

    public final AppCompatTextView contentRatingTextView;

    /**
     * Read when bindings run; writing it directly, rather than through setMedia, does nothing
     * else.
     */
    public TmdbMedia media;


    public AbstractMediaItemBinding(Object bindingComponent, View view,
            AppCompatTextView mediaNameTextView, AppCompatTextView overviewTextView,
            AppCompatImageView posterImageView, AppCompatTextView mediaTypeTextView,
            AppCompatTextView releaseYearTextView, AppCompatTextView ratingTextView,
            AppCompatTextView contentRatingTextView) {
        super(bindingComponent, view, 0);
        this.mediaNameTextView = mediaNameTextView;
        this.overviewTextView = overviewTextView;
        this.posterImageView = posterImageView;
        this.mediaTypeTextView = mediaTypeTextView;
        this.releaseYearTextView = releaseYearTextView;
        this.ratingTextView = ratingTextView;
        this.contentRatingTextView = contentRatingTextView;
    }

    public abstract void setMedia(TmdbMedia media);

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters. The default binding component is used, so no custom component is
     * injected.
     */
    public static AbstractMediaItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_tmdb_media, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
