/*
 * Concrete person detail binding that maps fifteen view slots and binds one expression: the death
 * group is shown only when the bound person has a death date. Dirty bits record what changed, 0x1
 * for a new person from setPerson and 0x2 for invalidateAll; executeBindings copies and clears
 * them under the lock, then recomputes the visibility when either bit is set. setVariable routes
 * BR.person to setPerson, and no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;
import com.quavivio.watchlist.ui.custom.ExpandableTextView;

import java.util.Date;

public final class PersonDetailBindingImpl extends PersonDetailBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        // Slot 1 is not listed here; the constructor reads it as personDeathGroup, the view whose
        // visibility executeBindings sets, and slot 0 is the NestedScrollView root.
        viewIdMap.put(R.id.personBornHeaderTextView, 2);
        viewIdMap.put(R.id.personBornTextView, 3);
        viewIdMap.put(R.id.personDiedHeaderTextView, 4);
        viewIdMap.put(R.id.personDiedTextView, 5);
        viewIdMap.put(R.id.personBiographyHeaderTextView, 6);
        viewIdMap.put(R.id.personBiographyTextView, 7);
        viewIdMap.put(R.id.knownForHeaderTextView, 8);
        viewIdMap.put(R.id.knownForRecyclerView, 9);
        viewIdMap.put(R.id.knownForConstraintGroup, 10);
        viewIdMap.put(R.id.personCreditsHeaderTextView, 11);
        viewIdMap.put(R.id.personCreditsRecyclerView, 12);
        viewIdMap.put(R.id.personCreditsConstraintGroup, 13);
        viewIdMap.put(R.id.bottomGl, 14);
    }

    public PersonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root, personDeathGroup in slot 1, and ids numbered 2 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private PersonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example slot 10 comes
        // first as knownForConstraintGroup.
        super(bindingComponent, root,
                ((Group) bindings[10]),
                ((RecyclerView) bindings[9]),
                ((ExpandableTextView) bindings[7]),
                ((Group) bindings[1]),
                ((AppCompatTextView) bindings[3]),
                ((Group) bindings[13]),
                ((RecyclerView) bindings[12]),
                ((AppCompatTextView) bindings[5])
        );

        ((NestedScrollView) bindings[0]).setTag(null);
        // Clears the bound group's tag after mapping, as done for the root.
        this.personDeathGroup.setTag(null);

        root.setTag(R.id.dataBinding, this);


        // Sets dirty bit 0x2 so the first executeBindings computes the death group visibility even
        // before any person is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Copies and clears the flags in one locked step so a setPerson arriving during this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        Date deathDay = null;
        // Reads the field once so the whole pass works with a single person reference.
        TmdbPerson person = this.person;

        boolean hasDeathDay = false;
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            if (person != null) {
                deathDay = person.deathDay;
            }
            // True when deathDay is null, including when person is null: a person with no death
            // date gives true and the group becomes GONE; a person with a date gives false and
            // VISIBLE.
            hasDeathDay = (deathDay) == null;
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                if (hasDeathDay) {
                    dirtyFlagsLocal |= 0x8L;
                } else {
                    dirtyFlagsLocal |= 0x4L;
                }
            }
        }

        // Stays 0 (VISIBLE) when neither bit is set, but in that case it is never applied.
        int personDeathGroupViewVISIBLEGONE = 0;
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            if (hasDeathDay) {
                personDeathGroupViewVISIBLEGONE = View.GONE;
            } else {
                personDeathGroupViewVISIBLEGONE = View.VISIBLE;
            }
        }

        // The view is touched only when 0x1 or 0x2 was set, so a pass with no relevant change
        // leaves the visibility as it is.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            this.personDeathGroup.setVisibility(personDeathGroupViewVISIBLEGONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2; since 0x2 lies in mask 0x3, the next pass
            // recomputes the visibility from the current person.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final void setPerson(TmdbPerson person) {
        // The field is written before the dirty bit so the pass triggered by requestRebind reads
        // the new person.
        this.person = person;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x1L;
        }
        // Fires a change for BR.person on this binding's own callbacks, then schedules the rebind.
        notifyPropertyChanged(BR.person);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.person == variableId) {
            // Throws ClassCastException if the value is not a TmdbPerson; null passes the cast.
            setPerson((TmdbPerson) variable);
            return true;
        }
        // Any other id is unknown here, so false tells the caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
