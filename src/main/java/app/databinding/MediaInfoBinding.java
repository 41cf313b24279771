package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Info layout with title, subtitle and count, plus leading, trailing, secondary and tertiary
 * slots.
 */
public abstract class MediaInfoBinding extends ViewDataBinding {

    @Bindable
    public String title;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatImageView leadingImageView;
    @Nullable
    @Bindable
    public String subtitle;
    @NonNull
    public final AppCompatTextView subtitleTextView;
    /**
     * A boxed Long rather than long, so the count can be null.
     */
    @Nullable
    @Bindable
    public Long count;
    @NonNull
    public final AppCompatTextView countTextView;
    @NonNull
    public final AppCompatImageView trailingImageView;
    @NonNull
    public final AppCompatImageView secondaryImageView;
    @NonNull
    public final AppCompatTextView secondaryTextView;
    @NonNull
    public final AppCompatImageView tertiaryImageView;
    @NonNull
    public final AppCompatTextView tertiaryTextView;

    /**
     * The parameter order differs from the field order above. Pass views in parameter order,
     * because several share a type and a swap would still compile.
     */
    public MediaInfoBinding(Object _bindingComponent, View _root
            , AppCompatTextView titleTextView
            , AppCompatImageView leadingImageView
            , AppCompatTextView subtitleTextView
            , AppCompatTextView countTextView
            , AppCompatImageView trailingImageView
            , AppCompatImageView secondaryImageView
            , AppCompatTextView secondaryTextView
            , AppCompatImageView tertiaryImageView
            , AppCompatTextView tertiaryTextView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleTextView = titleTextView;
        this.leadingImageView = leadingImageView;
        this.subtitleTextView = subtitleTextView;
        this.countTextView = countTextView;
        this.trailingImageView = trailingImageView;
        this.secondaryImageView = secondaryImageView;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryImageView = tertiaryImageView;
        this.tertiaryTextView = tertiaryTextView;
    }

    /**
     * Each setter accepts null. The concrete subclass stores the value and updates the bound
     * views.
     */
    public abstract void setTitle(@Nullable String item);

    public abstract void setSubtitle(@Nullable String item);

    public abstract void setCount(@Nullable Long item);
}
