/*
 * Declares the views a cast row exposes, a profile image and two text views, and the Cast value
 * bound into them. Subclasses implement setCast to store the value and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;

public abstract class CastItemBinding2 extends ViewDataBinding {

    public final AppCompatTextView nameTextView;

    public final AppCompatImageView profileImageView;

    public final AppCompatTextView characterTextView;

    public Cast cast;

    public CastItemBinding2(View view, AppCompatImageView profileImageView, AppCompatTextView nameTextView, AppCompatTextView characterTextView,
            Object obj) {
        // Zero local observed fields, so edits inside a Cast are not watched; the row refreshes
        // when a Cast is set again.
        super(obj, view, 0);
        this.nameTextView = nameTextView;
        this.profileImageView = profileImageView;
        this.characterTextView = characterTextView;
    }

    public static final int defaultFlags = 0;

    public abstract void setCast(Cast cast);
}
