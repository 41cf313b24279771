/*
 * Binds a person row and keeps its name text in step with the bound person. setPerson sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes a snapshot of both bits and clears them,
 * then writes person.name into the name view when either bit was set. setVariable routes the
 * person variable id to setPerson, and every other id is rejected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public final class PersonItemBindingImpl extends PersonItemBinding {

    public static final SparseIntArray VIEW_IDS;

    public long pendingFlags = -1;

    static {
        // Only slots 2 and 3 come from view ids; slot 1, the name view, is not in this table.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.displayImageView, 2);
        VIEW_IDS.put(R.id.knownForTextView, 3);
    }

    public PersonItemBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_IDS));
    }

    private PersonItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Slot 1 goes to nameTextView and sits fourth in the argument list because of the parent's
        // parameter order.
        super(
                view,
                (AppCompatImageView) views[2],
                (AppCompatTextView) views[3],
                (AppCompatTextView) views[1],
                component);

        ((ConstraintLayout) views[0]).setTag(null);
        (nameTextView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copies the flags and zeroes the field under the lock, so a setPerson arriving after the
        // snapshot sets a fresh bit and schedules another pass.
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        TmdbPerson person = this.person;
        String personName = null;
        // Masks the two bits this binding uses. Example: right after construction the flags are
        // 0x2, so dirty is 2; after setPerson they become 0x3, so dirty is 3; either value updates
        // the text.
        long dirtyFlags = pendingFlags & 3;
        if (dirtyFlags != 0) {
            // A null person leaves personName null, and null is passed to the text setter.
            if (person != null) {
                personName = person.name;
            }
        }
        // Skips the text write when neither the person nor a full invalidation changed anything.
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(nameTextView, personName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setPerson(TmdbPerson person) {
        // Stores the value before setting the flag, so the rebind that follows reads the new
        // person.
        this.person = person;
        synchronized (this) {
            // ORs the bit in rather than assigning it, so a pending 0x2 from invalidateAll is
            // kept.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.person);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.person == variableId) {
            // The cast throws a ClassCastException if the value for the person id is not a
            // TmdbPerson.
            setPerson((TmdbPerson) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
