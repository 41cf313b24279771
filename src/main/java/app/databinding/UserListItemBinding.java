/*
 * Concrete binding for a user list row that shows the list's name in the title text view.
 * setUserListItem sets bit 1 and invalidateAll sets bit 2 of dirtyFlags, each requesting a rebind;
 * executeBindings copies and clears the flags under the lock, reads the name, and writes it only
 * when one of those bits was set. The numbers text, privacy image and line view are mapped and
 * passed to the parent but not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem;

public final class UserListItemBinding extends AbstractUserListItemBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Id lookups fill slots 2 to 4; slot 1, the title, is found by its binding tag, and slot 0
        // is the root.
        viewIds.put(R.id.tmdbListItemNumbersTextView, 2);
        viewIds.put(R.id.listPrivacyImageView, 3);
        viewIds.put(R.id.lineView, 4);
    }

    public long dirtyFlags = -1L;

    public UserListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private UserListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order to the parent is line view, privacy image, title, then numbers text.
        super(bindingComponent, view, (View) bindings[4], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TmdbUserListItem userListItem = this.userListItem;

        String listName = null;

        if ((dirtyFlags & 3) != 0) {
            if (userListItem != null) {
                // A null item leaves listName null, and that null is still passed to the text
                // setter below.
                listName = userListItem.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, listName);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setUserListItem(TmdbUserListItem userListItem) {
        this.userListItem = userListItem;
        synchronized (this) {
            // Bit 1 marks a changed item; invalidateAll uses bit 2, and either one passes the mask
            // of 3.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.userListItem);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false.
        if (BR.userListItem == variableId) {
            setUserListItem((TmdbUserListItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
