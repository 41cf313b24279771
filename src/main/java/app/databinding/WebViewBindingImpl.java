/*
 * Binds the web view screen's views to the abstract parent. mapBindings fills a four-slot array:
 * the root goes in slot 0 and the toolbar, progress bar and web view follow the id table in slots
 * 1 to 3. The private constructor casts each slot into the matching parent field. No variables are
 * bound, so the flag is only set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public final class WebViewBindingImpl extends WebViewBinding {

    public static final SparseIntArray VIEW_IDS;

    public long pendingFlags = -1;

    static {
        // For example, the progressBar id lands in slot 2, which the constructor casts to
        // ContentLoadingProgressBar.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.progressBar, 2);
        VIEW_IDS.put(R.id.webView, 3);
    }

    public WebViewBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_IDS));
    }

    private WebViewBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // The arguments follow the parent's order (progress bar, toolbar, web view), which differs
        // from the slot order 2, 1, 3.
        super(
                component,
                view,
                (ContentLoadingProgressBar) views[2],
                (Toolbar) views[1],
                (WebView) views[3]);

        ((ConstraintLayout) views[0]).setTag(null);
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
