/*
 * Declares the poster image and three text views of a media row, together with the ConfirmState
 * whose texts fill them. Subclasses implement setMediaDetails to store the state and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dialog.ConfirmState;

public abstract class MediaItemBinding extends ViewDataBinding {

    public final AppCompatImageView posterImageView;

    public final AppCompatTextView titleTextView;

    public final AppCompatTextView subtitleTextView;

    public final AppCompatTextView detailTextView;

    public ConfirmState mediaDetails;

    public MediaItemBinding(View view, AppCompatImageView posterImageView,
            AppCompatTextView titleTextView, AppCompatTextView subtitleTextView,
            AppCompatTextView detailTextView, Object obj) {
        // No local observed fields: changes inside a ConfirmState reach the views only when the
        // state is set again.
        super(obj, view, 0);
        this.posterImageView = posterImageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.detailTextView = detailTextView;
    }

    public abstract void setMediaDetails(ConfirmState confirmState);
}
