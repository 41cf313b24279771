/*
 * Abstract binding for a person detail layout: it holds eight view references, including two
 * recycler views, an expandable biography view and three constraint groups, plus the person being
 * shown. The person field is public so a subclass can read it during a rebind, while setPerson is
 * left to the subclass, which must also schedule that rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;
import com.quavivio.watchlist.ui.custom.ExpandableTextView;

public abstract class PersonDetailBinding extends ViewDataBinding {

   /**
    * Holds the latest value given to setPerson; it may be null, and the views only change after a
    * rebind reads it.
    */
   public TmdbPerson person;

    public PersonDetailBinding(Object bindingComponent, View root, Group knownForConstraintGroup, RecyclerView knownForRecyclerView, ExpandableTextView personBiographyTextView, Group personDeathGroup, AppCompatTextView personBornTextView, Group personCreditsConstraintGroup,
                               RecyclerView personCreditsRecyclerView, AppCompatTextView personDiedTextView) {
        super(bindingComponent, root, 0);
        this.knownForConstraintGroup = knownForConstraintGroup;
        this.knownForRecyclerView = knownForRecyclerView;
        this.personBiographyTextView = personBiographyTextView;
        this.personDeathGroup = personDeathGroup;
        this.personBornTextView = personBornTextView;
        this.personCreditsConstraintGroup = personCreditsConstraintGroup;
        this.personCreditsRecyclerView = personCreditsRecyclerView;
        this.personDiedTextView = personDiedTextView;
    }

    public final Group knownForConstraintGroup;

    public final RecyclerView knownForRecyclerView;

    public final ExpandableTextView personBiographyTextView;

    public final Group personDeathGroup;

    public final AppCompatTextView personBornTextView;

    public final Group personCreditsConstraintGroup;

    public final RecyclerView personCreditsRecyclerView;

    public final AppCompatTextView personDiedTextView;

    /**
     * In PersonDetailBindingImpl this stores the value, sets dirty bit 0x1 and requests a rebind;
     * a null person hides the death group.
     */
    public abstract void setPerson(TmdbPerson person);
}
