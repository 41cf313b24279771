/*
 * Concrete shimmer person-credit binding whose layout root is the ShimmerFrameLayout itself:
 * mapBindings fills slot 0 with it and slots 1 to 3 from the ids below, and the constructor passes
 * the image view and the shimmer layout on. Nothing is bound, so executeBindings just clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public final class ShimmerPersonCreditBindingImpl extends ShimmerPersonCreditBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.displayImageView, 1);
        viewIdMap.put(R.id.personNameTextView, 2);
        viewIdMap.put(R.id.characterNameTextView, 3);
    }

    public ShimmerPersonCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ShimmerPersonCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments use this base class's order, root first and bindingComponent last.
        super(root,
                (View) bindings[1],
                ((ShimmerFrameLayout) bindings[0]),
                bindingComponent
        );

        // shimmerLayout is slot 0, the root, so this clears the root's tag.
        this.shimmerLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and schedules a rebind that clears it.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
