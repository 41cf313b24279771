/*
 * Binds one Cast to a row. setCast or setVariable stores the value, marks dirty bit 1 and requests
 * a rebind, and executeBindings later reads name and character, derives the character line and
 * writes both texts. The dirty mask is shared under the object's lock: bit 1 means a new cast, bit
 * 2 a full invalidation, and higher bits record which branch the character took during one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quavivio.watchlist.BR;

public final class CastItemBindingImpl extends CastItemBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the image view is mapped by id; the root and the two text views take slots 0 to 2
        // from their layout tags.
        sparseIntArray.put(com.quavivio.watchlist.R.id.displayImageView, 3);
    }

    public long mDirtyFlags;

    public CastItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, CastItemBindingImpl.sViewsWithIds));
    }

    private CastItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1], bindingComponent);
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((AppCompatTextView) objArr[2]).setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.characterTextView.setTag(null);
        view.setTag(com.quavivio.watchlist.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String characterText = null;
        String name;
        String character;
        int characterMissing;
        // The mask is taken and cleared atomically, so a setCast during this pass marks a fresh
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Cast cast = this.cast;
        // Bit 1 (new cast) or bit 2 (invalidateAll) means the texts must be recomputed; with
        // neither set, nothing below is written.
        long castDirty = dirtyFlags & 3L;
        if(castDirty != 0L) {
            if(cast != null) {
                name = cast.name;
                character = cast.character;
            }
            else {
                character = null;
                name = null;
            }

            if(character == null) {
                characterMissing = 1;
            }
            else {
                characterMissing = 0;
            }

            // 0x20 records a null character and 0x10 a present one; 0x10 gates the isEmpty call
            // below.
            if(castDirty != 0L) {
                if(characterMissing != 0) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            character = null;
            name = null;
            characterMissing = 0;
        }

        boolean characterEmpty = (dirtyFlags & 16L) == 0L || character == null ? false : character.isEmpty();
        long castChanged = dirtyFlags & 3L;
        if(castChanged != 0L) {
            // A null character counts as empty, so it gets the blank string instead of formatting
            // null.
            if(characterMissing != 0) {
                characterEmpty = true;
            }

            if(castChanged != 0L) {
                if(characterEmpty) {
                    dirtyFlags |= 8L;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }
        }
        else {
            characterEmpty = false;
        }

        // Bit 4 (non-empty character) selects the as_cast format. For example, character "Neo"
        // sets 0x10 then 4 and is formatted, while "" sets 0x10 then 8 and gets the blank string.
        String asCastText = (dirtyFlags & 4L) != 0L ? this.nameTextView.getResources().getString(com.quavivio.watchlist.R.string.as_cast, character) : null;
        long bindChanged = dirtyFlags & 3L;
        if(bindChanged != 0L) {
            characterText = characterEmpty ? this.nameTextView.getResources().getString(com.quavivio.watchlist.R.string.blank) : asCastText;
        }

        if(bindChanged != 0L) {
            // The view held in nameTextView receives the character line, and characterTextView
            // receives the cast name.
            TextViewBindingAdapter.setText(this.nameTextView, characterText);
            TextViewBindingAdapter.setText(this.characterTextView, name);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 makes the next executeBindings rewrite both texts even with no cast set; a
            // null cast gives the blank string and null.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void setCast(Cast cast) {
        this.cast = cast;
        synchronized(this) {
            // OR rather than assign, so a pending bit 2 is kept.
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.cast);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.cast == variableId) {
            setCast((Cast) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
