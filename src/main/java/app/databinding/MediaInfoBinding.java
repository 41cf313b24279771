/*
 * Declares the abstract binding for the ratings block. It holds final references to the score text
 * views and icon views, plus three bindable variables (title, subtitle, count) whose setters the
 * subclass implements. The views are fixed by the constructor, while the variables change only
 * through the setters or by direct writes to the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The ratings layout: the TMDB, IMDb, Rotten Tomatoes and Metacritic scores with their icons,
 * and the user's own rating with its button.
 */
public abstract class MediaInfoBinding extends ViewDataBinding {

    /**
     * Meant to be set through setTitle. Like the other two variables it is public, so a direct
     * write compiles but bypasses the setter.
     */
    @Bindable
    public String title;
    @NonNull
    public final AppCompatTextView contentRatingTextView;
    @NonNull
    public final AppCompatImageView imdbImageView;
    @Nullable
    @Bindable
    public String subtitle;
    @NonNull
    public final AppCompatTextView tmdbRatingTextView;
    /**
     * It is a boxed Long so it can hold the null that setCount accepts, instead of forcing a
     * numeric default.
     */
    @Nullable
    @Bindable
    public Long count;
    @NonNull
    public final AppCompatTextView metaCriticTextView;
    @NonNull
    public final AppCompatImageView rateContentImageView;
    @NonNull
    public final AppCompatImageView rottenTomatoesImageView;
    @NonNull
    public final AppCompatTextView rottenTomatoesMeterTextView;
    @NonNull
    public final AppCompatImageView tmdbImageView;
    @NonNull
    public final AppCompatTextView imdbRatingTextView;

    /**
     * The parameters are positional and several share a type. A subclass that swaps two text views
     * or two image views still compiles but stores the wrong view in each field.
     */
    public MediaInfoBinding(Object _bindingComponent, View _root
            , AppCompatTextView contentRatingTextView
            , AppCompatImageView imdbImageView
            , AppCompatTextView tmdbRatingTextView
            , AppCompatTextView metaCriticTextView
            , AppCompatImageView rateContentImageView
            , AppCompatImageView rottenTomatoesImageView
            , AppCompatTextView rottenTomatoesMeterTextView
            , AppCompatImageView tmdbImageView
            , AppCompatTextView imdbRatingTextView
    ) {
        // Zero observed-field slots: the variables are plain fields, and no observable is watched
        // here.
        super(_bindingComponent, _root, 0);
        this.contentRatingTextView = contentRatingTextView;
        this.imdbImageView = imdbImageView;
        this.tmdbRatingTextView = tmdbRatingTextView;
        this.metaCriticTextView = metaCriticTextView;
        this.rateContentImageView = rateContentImageView;
        this.rottenTomatoesImageView = rottenTomatoesImageView;
        this.rottenTomatoesMeterTextView = rottenTomatoesMeterTextView;
        this.tmdbImageView = tmdbImageView;
        this.imdbRatingTextView = imdbRatingTextView;
    }

    public abstract void setTitle(@Nullable String item);

    public abstract void setSubtitle(@Nullable String item);

    public abstract void setCount(@Nullable Long item);
}
