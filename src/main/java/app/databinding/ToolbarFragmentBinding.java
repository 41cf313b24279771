/*
 * Concrete binding for a layout with a root ConstraintLayout, a toolbar and a fragment container,
 * of which only the toolbar is passed to the parent. With no variables, invalidation sets the flag
 * to 1, requestRebind schedules a pass, and executeBindings merely clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quavivio.watchlist.R;

public final class ToolbarFragmentBinding extends AbstractToolbarBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The toolbar and the fragment container are looked up by id into slots 1 and 2; the root
        // takes slot 0.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.fragmentContainer, 2);
    }

    public long dirtyFlags = -1L;

    public ToolbarFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ToolbarFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Toolbar) bindings[1]);
        // Cast checks the type of a view that has no field.
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be retrieved from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since this layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
