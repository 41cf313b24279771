/*
 * Abstract binding for a person row: the photo, the known-for text and the name text views, plus
 * the bound person. Subclasses implement setPerson, which stores the person and schedules the view
 * update.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class PersonItemBinding extends ViewDataBinding {

    // The bound person. Assigning it directly sets no dirty flag, so only setPerson or setVariable
    // lead to the name being redrawn.
    public TmdbPerson person;

    public final AppCompatImageView displayImageView;

    public final AppCompatTextView knownForTextView;

    public final AppCompatTextView nameTextView;

    // The root view comes first and the component last, unlike the other bindings; the subclass
    // passes its arguments in this order.
    public PersonItemBinding(
            View view,
            AppCompatImageView displayImageView,
            AppCompatTextView knownForTextView,
            AppCompatTextView nameTextView,
            Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.displayImageView = displayImageView;
        this.knownForTextView = knownForTextView;
        this.nameTextView = nameTextView;
    }

    public abstract void setPerson(TmdbPerson person);
}
