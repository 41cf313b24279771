/*
 * Concrete binding for the TV show shimmer cell, whose root is the ShimmerFrameLayout: it maps the
 * poster, name and first-air-date ids into slots 1 to 3, passes the poster and shimmer layout to
 * the base class, and keeps one dirty flag that executeBindings clears since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public final class ShimmerTvShowBindingImpl extends ShimmerTvShowBinding {

    /**
     * Slot for each id; slot 0 is the root ShimmerFrameLayout.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.tvShowPosterImageView, 1);
        viewIdMap.put(R.id.tvShowNameTextView, 2);
        viewIdMap.put(R.id.tvShowFirstAirDateTextView, 3);
    }

    public ShimmerTvShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ShimmerTvShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The plain View cast accepts whatever class the poster id has in the layout, while the
        // root must be a ShimmerFrameLayout or the cast throws.
        super(root,
                (View) bindings[1],
                ((ShimmerFrameLayout) bindings[0]),
                bindingComponent
        );

        // Clears the tag on the root, which is the shimmer layout.
        this.shimmerLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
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
