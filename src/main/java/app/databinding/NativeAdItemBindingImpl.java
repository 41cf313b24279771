/*
 * Finds the custom ad view in the native-ad item layout and passes it to the abstract parent.
 * mapBindings fills a two-slot array: the root goes in slot 0 and the ad view in slot 1. No
 * variables are bound, so the single dirty flag is only set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.custom.ads.nativetemplates.CustomNativeAdView;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public final class NativeAdItemBindingImpl extends NativeAdItemBinding {

    public static final SparseIntArray VIEW_IDS;

    public long pendingFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nativeAdView, 1);
    }

    public NativeAdItemBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Skips any separate type check because every mapped view except the root is stored in a
        // field and so is cast in the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, VIEW_IDS));
    }

    private NativeAdItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(
                component,
                view,
                (CustomNativeAdView) views[1]);

        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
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
