/*
 * Concrete binding for a person item whose root is a ShimmerFrameLayout; it also maps a display
 * image view and two text views for the name and the known-for line, and passes only the root and
 * the image to the parent. Because the layout has no variables, setVariable refuses every id and
 * executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public final class PersonItemBinding2 extends AbstractShimmerBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.displayImageView, 1);
        viewIds.put(R.id.personNameTextView, 2);
        viewIds.put(R.id.knownForTextView, 3);
    }

    public long dirtyFlags = -1L;

    public PersonItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private PersonItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is passed as a plain View, and slot 0, the root, as the shimmer layout.
        super(view, (View) bindings[1], (ShimmerFrameLayout) bindings[0], bindingComponent);
        // Casts check the types of views that have no field.
        AppCompatTextView knownForTextView = (AppCompatTextView) bindings[3];
        AppCompatTextView personNameTextView = (AppCompatTextView) bindings[2];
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
            // Stays true from construction until the first executeBindings, since invalidateAll
            // sets the flag to 1.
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
