/*
 * Declares the abstract binding that exposes three text views and one bindable TmdbMedia variable.
 * The subclass's setMedia is left to store that variable and rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

public abstract class MediaBinding extends ViewDataBinding {

    public static final int NONE = 0;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView subtitleTextView;
    @NonNull
    public final AppCompatTextView overviewTextView;

    @Bindable
    public TmdbMedia media;

    public MediaBinding(Object _bindingComponent, View _root
            , AppCompatTextView titleTextView
            , AppCompatTextView subtitleTextView
            , AppCompatTextView overviewTextView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.overviewTextView = overviewTextView;
    }

    /**
     * The annotation permits null, in which case the field holds null.
     */
    public abstract void setMedia(@Nullable TmdbMedia item);
}
