/*
 * Concrete binding for the content header layout: it maps the layout's views by id into an array,
 * hands the two text views to the base class and keeps a dirty-flag word that tells the framework
 * whether a rebind is pending. No variables or expressions are bound, so a rebind only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavivio.watchlist.R;

public final class ContentHeaderBindingImpl extends ContentHeaderBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the layout root, so
     * the ids start at 1.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.contentHeadingTextView, 1);
        viewIdMap.put(R.id.contentShowHideTextView, 2);
    }

    public ContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 3 covers the root slot plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((AppCompatTextView) bindings[1]),
                ((AppCompatTextView) bindings[2])
        );

        ((LinearLayout) bindings[0]).setTag(null);

        // Registers this binding on the root view under the data-binding key so it can be looked
        // up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and schedules a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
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
