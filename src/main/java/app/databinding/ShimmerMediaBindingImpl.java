/*
 * Binds the shimmer placeholder of a media row, where the shimmer layout is itself the root.
 * mapBindings fills a five-slot array: the root shimmer layout goes in slot 0 and the poster,
 * type, name and overview views in slots 1 to 4. Only the poster view and the root become fields,
 * and the three text views are just type-checked. No variables are bound, so the flag is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public final class ShimmerMediaBindingImpl extends ShimmerMediaBinding {

    public static final SparseIntArray VIEW_IDS;

    public long pendingFlags = -1;

    static {
        // The poster id lands in slot 1, which the constructor stores as placeholderView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mediaPosterImageView, 1);
        VIEW_IDS.put(R.id.mediaTypeTextView, 2);
        VIEW_IDS.put(R.id.mediaNameTextView, 3);
        VIEW_IDS.put(R.id.mediaOverviewTextView, 4);
    }

    public ShimmerMediaBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, typeChecked(ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS)));
    }

    // Casts the three text views, which get no field, so that a layout with different view types
    // fails during construction.
    private static Object[] typeChecked(Object[] views) {
        // Views without fields are still type-checked.
        AppCompatTextView nameTextView = (AppCompatTextView) views[3];
        AppCompatTextView overviewTextView = (AppCompatTextView) views[4];
        AppCompatTextView typeTextView = (AppCompatTextView) views[2];
        return views;
    }

    private ShimmerMediaBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Slot 0, the root, is passed as the shimmer layout, which is why the root's tag is then
        // cleared through the shimmerLayout field.
        super(
                view,
                (View) views[1],
                (ShimmerFrameLayout) views[0],
                component);

        (shimmerLayout).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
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
