/*
 * Binds the rating card layout, which has no data variables. mapBindings fills a five-slot array
 * (slot 0 plus four ids), and the constructor hands four of those views to RatingBinding, clears
 * the CardView's tag, registers on the root and requests a first bind. The dirty-flag word links
 * invalidateAll, hasPendingBindings and executeBindings under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;

public final class RatingCardBindingImpl extends RatingBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ratingScoreTextView, 1);
        viewIdMap.put(R.id.ratingBar, 2);
        viewIdMap.put(R.id.clearTextView, 3);
        viewIdMap.put(R.id.rateTextView, 4);
    }

    public long dirtyFlags = -1L;

    public RatingCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private RatingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 3 (clearTextView), 4 (rateTextView), 2 (ratingBar),
        // then 1 (ratingScoreTextView). The indices come from viewIdMap, so changing an entry
        // there changes which view each argument receives.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
