/*
 * Binds a production company row wrapped in a ShimmerFrameLayout. mapBindings puts the shimmer
 * root in slot 0 and finds the image and name views by id. The image view and the shimmer root are
 * passed to AbstractShimmerBinding2. The layout has no variables, so a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ProductionCompanyBinding extends AbstractShimmerBinding2 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavivio.watchlist.R.id.productionCompanyImageView, 1);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.productionCompanyNameTextView, 2);
    }

    public ProductionCompanyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProductionCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view is passed as a plain View, so the cast accepts any view type in slot 1.
        super(root, (View) bindings[1], (ShimmerFrameLayout) bindings[0], bindingComponent);
        AppCompatTextView productionCompanyNameTextView = (AppCompatTextView) bindings[2];
        // Clears the layout tag on the shimmer container after mapBindings has read it.
        this.shimmerLayout.setTag(null);
        root.setTag(com.quavivio.watchlist.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules a pass whose only work is to clear the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
