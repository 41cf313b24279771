/*
 * Concrete binding for a layout whose root is itself the title text view: mapBindings is called
 * with one slot and no id map, and that slot becomes the parent's field. There are no variables,
 * so binding only clears the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;

public final class SingleTextBinding extends AbstractSingleTextBinding {

    public long dirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view,
                (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // Clears the root's binding tag left by inflation.
        titleTextView.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
