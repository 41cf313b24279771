/*
 * Binds a list create or edit form with one variable, selectedIndex, which chooses the primary
 * button's label and whether the secondary button shows. setSelectedIndex stores the value, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * copies and clears the bits under the lock, then recomputes both button values whenever either
 * bit is set. The name and description fields and the switch are found by id and passed to the
 * superclass, but executeBindings never writes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavivio.watchlist.BR;

public final class ListEditBinding extends AbstractSettingsFormBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a selectedIndex change and 0x2 a full invalidation. Higher bits are only ever
     * set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 5. Slots 1 and 2, the two buttons, are found by mapBindings
        // through their layout tags instead.
        sViewsWithIds.put(com.quavivio.watchlist.R.id.listNameEditText, 3);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.listDescriptionEditText, 4);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.privateSwitch, 5);
    }

    public ListEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2],
                (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[3], (SwitchCompat) bindings[5]);
        // Tagged views keep their binding tag until it is cleared here, and the root is cleared
        // the same way.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.quavivio.watchlist.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, separate from the 0x1 that setSelectedIndex sets.
            // Both fall inside the 0x3 mask that executeBindings tests.
            this.mDirtyFlags = 0x2L;
        }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setSelectedIndex call made during the
            // pass sets a fresh bit and triggers another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryButtonText = null;
        // Reads the superclass field once, so the whole pass works with one value.
        java.lang.Integer selectedIndex1 = selectedIndex;
        long selectedIndexDirty = dirtyFlags & 0x3L;
        int secondaryButtonVisibility = 0;

        // Example: a null selectedIndex becomes 0, which is neither 20 nor 22, so the primary
        // button gets update_list and the secondary button is GONE (8).
        if (selectedIndexDirty != 0) {
                // read selectedIndex == null ? 0 : selectedIndex
                int selectedIndexValue = (selectedIndex1 == null) ? 0 : selectedIndex1;
                boolean selectedIndexIs20 = selectedIndexValue == 20;
                boolean selectedIndexIs22 = selectedIndexValue == 22;
            // Bits 0x4 to 0x20 record which branch each test took, on the local copy only; nothing
            // later in this method reads them.
            if(selectedIndexDirty != 0) {
                if(selectedIndexIs20) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedIndexIs22) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // 20 creates a new list, anything else updates an existing one
                primaryButtonText = primaryButton.getResources().getString((selectedIndexIs20) ? (com.quavivio.watchlist.R.string.create_list) : (com.quavivio.watchlist.R.string.update_list));

                // the secondary button is only visible for 22
                secondaryButtonVisibility = ((selectedIndexIs22) ? (0) : (8));
        }
        // When no bit is set, the default values above are never written, so the buttons keep
        // their last text and visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
    }




    @Override
    public final void setSelectedIndex(Integer SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the selectedIndex property changed.
        notifyPropertyChanged(BR.selectedIndex);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only selectedIndex is accepted. A value that is not an Integer fails the cast with a
        // ClassCastException.
        if (BR.selectedIndex == variableId) {
            setSelectedIndex((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false for every field.
        return false;
    }
}
