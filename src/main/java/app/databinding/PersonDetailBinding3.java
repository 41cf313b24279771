/*
 * Concrete binding for the person detail screen. It includes the content_person layout as a nested
 * binding, profileHeader, writes the person's name into a text view and forwards the same person
 * to the nested binding. setPerson sets dirty bit 2 and invalidateAll sets bit 4; executeBindings
 * acts when either bit is set and then runs the nested binding's pending work on every pass. Both
 * pending state and invalidation cascade into profileHeader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PersonDetailBinding3 extends PersonDetailBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Eleven slots: slot 0 is the root, slot 2 holds the binding of the content_person layout
        // included under the root, and ids fill slots 3 to 10; slot 1 is the bound name text view
        // found by its tag.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"content_person"}, new int[]{2}, new int[]{R.layout.content_person});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 3);
        sparseIntArray.put(R.id.coverPosterImageView, 4);
        sparseIntArray.put(R.id.coverLayerImageView, 5);
        sparseIntArray.put(R.id.displayImageView, 6);
        sparseIntArray.put(R.id.knownCreditsTextView, 7);
        sparseIntArray.put(R.id.genderTextView, 8);
        sparseIntArray.put(R.id.ageTextView, 9);
        sparseIntArray.put(R.id.toolbar, 10);
    }

    public PersonDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private PersonDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 arrives as the included layout's binding object, not as a view, which is why it
        // is cast to PersonDetailBinding.
        super(bindingComponent, view, (AppCompatTextView) bindings[1], (AppBarLayout) bindings[3], (PersonDetailBinding) bindings[2], (FrameLayout) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (Toolbar) bindings[10]);
        this.mDirtyFlags = -1L;
        // Link the included layout's binding back to this one
        if (this.profileHeader != null) {
            // Makes this binding the container of the nested one, so rebind requests from the
            // child are routed through this binding.
            setContainedBinding(this.profileHeader);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.nameTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String str;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TmdbPerson tmdbPerson = this.person;
        String personName = null;
        // Mask 6 covers setPerson (2) and invalidateAll (4); for example, flags 4 with no person
        // set give a null name and pass null on to the header.
        if (((dirtyFlags & 6) != 0) && tmdbPerson != null) {
            personName = tmdbPerson.name;
        }
        if ((6 & dirtyFlags) != 0) {
            this.profileHeader.setPerson(tmdbPerson);
            str = personName;
        } else {
            str = null;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, str);
        }
        // Runs whatever the flags are, so changes queued only in the included binding are still
        // applied on this pass.
        executeBindingsOn(this.profileHeader);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no dirty bits of its own.
        return this.profileHeader.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidates the nested binding too, so a full refresh redraws the included layout.
        this.profileHeader.invalidateAll();
        requestRebind();
    }

    @Override // app.databinding.PersonDetailBinding2
    public void setPerson(TmdbPerson tmdbPerson) {
        this.person = tmdbPerson;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.person == variableId) {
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
