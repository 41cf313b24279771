/*
 * Base binding for a cast row: it exposes the photo and two text views and keeps the current Cast
 * in a public field. Writing that field and scheduling a rebind is left to subclasses through
 * setCast.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;

public abstract class AbstractCastItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView displayImageView;
    public final AppCompatTextView nameTextView;
    public final AppCompatTextView characterTextView;
    public Cast cast;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The root view comes first and the binding component last, so callers must keep that order;
     * super is told there are zero observable local fields.
     */
    public AbstractCastItemBinding(View view, AppCompatImageView displayImageView, AppCompatTextView nameTextView, AppCompatTextView characterTextView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.nameTextView = nameTextView;
        this.displayImageView = displayImageView;
        this.characterTextView = characterTextView;
    }

    public abstract void setCast(Cast cast);
}
