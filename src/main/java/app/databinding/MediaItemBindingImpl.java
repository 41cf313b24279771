/*
 * Shows a ConfirmState in a row of three text views. setMediaDetails stores the state, sets dirty
 * bit 1 and requests a rebind; executeBindings then copies message, title and yes into the views,
 * hiding each view whose text is null or empty. The shared dirty mask uses bit 1 for a new state,
 * bit 2 for invalidateAll, and pairs of higher bits to record, per pass, whether each text was
 * present and whether it was empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog.ConfirmState;

public final class MediaItemBindingImpl extends MediaItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // Only the image is found by id, in slot 4; the root and the text views use slots 0 to 3.
        sparseArray.put(R.id.closeImageView, 4);
    }

    public long mDirtyFlags;

    public MediaItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private MediaItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The closeImageView in slot 4 becomes posterImageView; text slots 2, 1 and 3 become
        // title, subtitle and detail.
        super(view, (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1],
                (AppCompatTextView) objArr[3], bindingComponent);
        mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        titleTextView.setTag(null);
        subtitleTextView.setTag(null);
        detailTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is swapped out under the lock so a setMediaDetails during this pass schedules
        // its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConfirmState mediaDetails = this.mediaDetails;
        String messageText = null, titleText = null, yesText = null;
        int messageMissing, yesMissing, titleMissing;
        boolean messageEmpty, yesEmpty, titleEmpty;
        int titleVisibility, subtitleVisibility, detailVisibility;
        // Bit 1 or bit 2 means the texts must be re-read; otherwise all three stay null and
        // nothing is written.
        long detailsDirty = dirtyFlags & 3;
        if (detailsDirty != 0) {
            if (mediaDetails != null) {
                messageText = mediaDetails.message;
                yesText = mediaDetails.yes;
                titleText = mediaDetails.title;
            }
            messageMissing = messageText == null ? 1 : 0;
            yesMissing = yesText == null ? 1 : 0;
            titleMissing = titleText == null ? 1 : 0;
            if (detailsDirty != 0) {
                // Null checks per text use 8/4 for message, 128/64 for yes and 512/256 for title;
                // each "present" bit gates the isEmpty call below.
                dirtyFlags |= messageMissing != 0 ? 8L : 4L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= yesMissing != 0 ? 128L : 64L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= titleMissing != 0 ? 512L : 256L;
            }
        } else {
            messageMissing = 0;
            yesMissing = 0;
            titleMissing = 0;
        }
        titleEmpty = ((dirtyFlags & 256) == 0) || titleText == null ? false : titleText.isEmpty();
        yesEmpty = ((dirtyFlags & 64) == 0) || yesText == null ? false : yesText.isEmpty();
        messageEmpty = ((dirtyFlags & 4) == 0) || messageText == null ? false : messageText.isEmpty();
        long detailsChanged = dirtyFlags & 3;
        if (detailsChanged != 0) {
            // A null text counts as empty.
            if (messageMissing != 0) {
                messageEmpty = true;
            }
            if (yesMissing != 0) {
                yesEmpty = true;
            }
            if (titleMissing != 0) {
                titleEmpty = true;
            }
            if (detailsChanged != 0) {
                // Empty/non-empty bits per text are 8192/4096 for message, 2048/1024 for yes and
                // 32/16 for title.
                dirtyFlags = messageEmpty ? dirtyFlags | 8192L : dirtyFlags | 4096L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = yesEmpty ? dirtyFlags | 2048L : dirtyFlags | 1024L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = titleEmpty ? dirtyFlags | 32L : dirtyFlags | 16L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. titleTextView follows the message,
            // detailTextView the yes text and subtitleTextView the title; for example, message ""
            // hides titleTextView while title "Delete?" keeps the subtitle shown.
            titleVisibility = messageEmpty ? 8 : 0;
            detailVisibility = yesEmpty ? 8 : 0;
            subtitleVisibility = titleEmpty ? 8 : 0;
        } else {
            titleVisibility = 0;
            detailVisibility = 0;
            subtitleVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // Each view gets its text and visibility together, so a hidden view still holds its
            // null or empty text.
            TextViewBindingAdapter.setText(this.titleTextView, messageText);
            AppCompatTextView titleView = this.titleTextView;
            titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleTextView, titleText);
            AppCompatTextView subtitleView = this.subtitleTextView;
            subtitleView.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.detailTextView, yesText);
            AppCompatTextView detailView = this.detailTextView;
            detailView.setVisibility(detailVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the & 3 test, so all three views are rewritten from whatever
            // state is set, null included.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setMediaDetails(ConfirmState confirmState) {
        this.mediaDetails = confirmState;
        synchronized (this) {
            // OR keeps a pending bit 2.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.mediaDetails);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.mediaDetails == variableId) {
            setMediaDetails((ConfirmState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
