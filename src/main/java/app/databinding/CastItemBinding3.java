/*
 * Concrete binding for a cast row. setCast stores a Cast, sets dirty bit 1 and schedules a rebind;
 * executeBindings later reads the Cast's name and character strings and writes them into the two
 * text views. invalidateAll sets bit 2, so a full refresh writes both views even when no Cast has
 * been set, and they then receive null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.credits.Cast;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CastItemBinding3 extends AbstractCastItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the photo is found by id, at slot 3; slots 1 and 2 come from the binding tags on
        // the two bound text views, and slot 0 is the root.
        sparseIntArray.put(R.id.displayImageView, 3);
    }

    public CastItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CastItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes nameTextView and slot 1 becomes characterTextView, following the base
        // constructor's argument order.
        super(view, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], bindingComponent);
        this.mDirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to locate this view, so it is not left
        // behind as an ordinary view tag.
        this.nameTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.characterTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String name;
        String character;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setCast that races with this
            // bind keeps its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Cast cast = this.cast;
        // Mask 3 covers setCast (1) and invalidateAll (2); for example, flags 2 with cast null
        // write null into both views.
        if ((dirtyFlags & 3) == 0 || cast == null) {
            name = null;
            character = null;
        } else {
            name = cast.name;
            character = cast.character;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, character);
            TextViewBindingAdapter.setText(this.characterTextView, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.databinding.AbstractCastItemBinding
    public void setCast(Cast cast) {
        this.cast = cast;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.cast);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.cast == variableId) {
            setCast((Cast) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
