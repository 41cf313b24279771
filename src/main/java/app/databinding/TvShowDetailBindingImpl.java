/*
 * Binding for a shimmer TV show card that maps four ids, poster, name, first air date and
 * overview, into slots 1 to 4 with the ShimmerFrameLayout root in slot 0, and passes the poster
 * view and shimmer layout to ShimmerTvShowCardBinding. No variables or expressions are bound, so
 * the dirty flag is the only state it keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public final class TvShowDetailBindingImpl extends ShimmerTvShowCardBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.tvShowPosterImageView, 1);
        viewIdMap.put(R.id.tvShowNameTextView, 2);
        viewIdMap.put(R.id.tvShowFirstAirDateTextView, 3);
        viewIdMap.put(R.id.tvShowOverviewTextView, 4);
    }

    public TvShowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TvShowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order, root first and bindingComponent last, must match the
        // ShimmerTvShowCardBinding constructor.
        super(root,
                (View) bindings[1],
                ((ShimmerFrameLayout) bindings[0]),
                bindingComponent
        );

        // Slot 0 is the shimmer layout, so this clears the root's tag.
        this.shimmerLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only resets the flag, since no values are pushed into the views.
     */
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
