/*
 * Binds the launch layout, which has no data variables. The constructor has mapBindings fill a
 * four-slot array (slot 0 plus three ids), passes the background image view to ImageBinding,
 * clears the tag on the ConstraintLayout in slot 0, registers itself on the root and requests a
 * first bind. invalidateAll sets the dirty-flag word, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;

public final class LaunchBindingImpl extends ImageBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.backgroundImageView, 1);
        viewIdMap.put(R.id.logoImageView, 2);
        viewIdMap.put(R.id.launchTitleTextView, 3);
    }

    /**
     * A value of -1 marks every bit dirty until invalidateAll, which runs last in the constructor,
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    public LaunchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) find it
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to views. Clearing the flags is the whole bind, so hasPendingBindings
        // returns false afterward.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
