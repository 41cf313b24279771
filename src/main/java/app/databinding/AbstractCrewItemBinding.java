/*
 * Base binding for a crew row: it exposes the photo and two text views and keeps the current Crew
 * in a public field. Writing that field and scheduling a rebind is left to subclasses through
 * setCrew.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.credits.Crew;

public abstract class AbstractCrewItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView displayImageView;
    public final AppCompatTextView nameTextView;
    public final AppCompatTextView jobTextView;
    public Crew crew;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * As in the cast base, the root view leads and the binding component trails; zero observable
     * local fields are registered with super.
     */
    public AbstractCrewItemBinding(View view, AppCompatImageView displayImageView, AppCompatTextView nameTextView, AppCompatTextView jobTextView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.nameTextView = nameTextView;
        this.displayImageView = displayImageView;
        this.jobTextView = jobTextView;
    }

    public abstract void setCrew(Crew crew);
}
