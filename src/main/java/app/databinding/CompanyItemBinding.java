/*
 * Concrete binding for a company item whose mapped array holds the root ShimmerFrameLayout, an
 * image view and a name text view, of which the first two become parent fields. No variables
 * exist, so executeBindings only clears the dirty flag and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public final class CompanyItemBinding extends AbstractCompanyItemBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.productionCompanyImageView, 1);
        viewIds.put(R.id.productionCompanyNameTextView, 2);
    }

    public long dirtyFlags = -1L;

    public CompanyItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private CompanyItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root, here the shimmer layout itself; slot 1 is passed as a plain View.
        super(view, (View) bindings[1], (ShimmerFrameLayout) bindings[0], bindingComponent);
        // Cast checks the type of a view that has no field.
        AppCompatTextView productionCompanyNameTextView = (AppCompatTextView) bindings[2];
        // Clears the layout tag that inflation left on the root, so the view's general tag is free
        // for other use.
        shimmerLayout.setTag(null);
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
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
