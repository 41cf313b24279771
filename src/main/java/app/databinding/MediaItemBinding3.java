/*
 * Renders one TmdbMedia as a list item: a title, a formatted rating with a visibility rule, and a
 * poster view that is found by id but never bound here. setMedia stores the item, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings takes and clears the bits under the lock, derives
 * the title text, the rating text and the rating visibility, and writes them only when bit 0x1 or
 * the invalidate-all bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.BR;

public final class MediaItemBinding3 extends MediaItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the poster is found by id, in slot 3; slots 1 and 2 are tagged text views.
        sViewsWithIds.put(com.quavivio.watchlist.R.id.mediaPosterImageView, 3);
    }

    public MediaItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MediaItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.ratingView.setTag(null);
        root.setTag(com.quavivio.watchlist.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind, and together with setMedia's 0x1 it forms the 0x3 mask that
            // executeBindings checks.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float mediaMVoteAverage = 0;
        // A single local read keeps the pass consistent even if setMedia replaces the field while
        // it runs.
        com.quavivio.watchlist.model.tmdbapi.TmdbMedia media = this.media;
        long mediaDirty = dirtyFlags & 0x3L;
        boolean useTranslatedName = true;
        boolean showTranslatedName = false;
        java.lang.String mediaName;
        java.lang.String mediaMVoteAverageText;
        boolean mediaNameNull;
        int ratingVisibility;

        if (mediaDirty != 0) {
            long mediaMVoteCount;
            // A null media leaves the average at 0, the count at 0 and the name null, so the
            // rating is formatted as zero and then hidden.
            if (media != null) {
                mediaMVoteAverage = media.voteAverage;
                mediaName = media.name;
                mediaMVoteCount = media.voteCount;
            }
            else {
                mediaMVoteCount = 0;
                mediaName = null;
            }

                // rating_precision is used as a format pattern, with the boxed vote average as its
                // argument.
                mediaMVoteAverageText = java.lang.String.format(ratingView.getResources().getString(com.quavivio.watchlist.R.string.rating_precision), Float.valueOf(mediaMVoteAverage));
                mediaNameNull = (mediaName) == (null);
                boolean mediaMVoteCount0 = (mediaMVoteCount) == (0);
            // On the local copy, bit 0x40 means the name was non-null. The isEmpty check below
            // relies on that bit, so it never dereferences a null name.
            if(mediaDirty != 0) {
                if(mediaNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bits 0x10 and 0x20 record the vote-count branch but are not read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaMVoteCount0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // hide the rating when nobody has voted
                ratingVisibility = ((mediaMVoteCount0) ? (8) : (0));
        }
        else {
            // Defaults for a pass with no dirty bit; none of them reaches a view.
            ratingVisibility = 0;
            mediaNameNull = false;
            mediaMVoteAverageText = null;
            mediaName = null;
        }

        // isEmpty runs only when bit 0x40 says the name exists; otherwise the result is false.
        boolean mediaNameEmpty = (dirtyFlags & 0x40L) != 0 && mediaName != null ? mediaName.isEmpty() : false;
        long nameDirty = dirtyFlags & 0x3L;
        if (nameDirty != 0) {
            // fall back to the translated name when the media name is missing or empty
            if (!mediaNameNull) {
                // useTranslatedName stays true for a null name and otherwise takes the result of
                // the emptiness check.
                useTranslatedName = mediaNameEmpty;
            }
            if(nameDirty != 0) {
                if(useTranslatedName) {
                        // Bit 0x8 decides whether media.title is read below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            showTranslatedName = useTranslatedName;
        }

        // Example: an empty name with a title set shows the title, and a non-empty name shows the
        // name. A null media leaves both values null, so the title view receives null.
        java.lang.String mediaNameTranslatedName = (dirtyFlags & 0x8L) != 0 && media != null ? media.title : null;
        long bindDirty = dirtyFlags & 0x3L;
        java.lang.String titleText = bindDirty != 0 ? showTranslatedName ? mediaNameTranslatedName : mediaName : null;
        if (bindDirty != 0) {
            // The title, the rating text and the rating visibility are written together, only on a
            // dirty pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingView, mediaMVoteAverageText);
            this.ratingView.setVisibility(ratingVisibility);
        }
    }




    @Override
    public final void setMedia(com.quavivio.watchlist.model.tmdbapi.TmdbMedia Media) {
        this.media = Media;
        synchronized(this) {
            // The bit is set inside the lock so that the next executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.media);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.media is accepted. A value that is not a TmdbMedia fails the cast with a
        // ClassCastException.
        if (BR.media == variableId) {
            setMedia((TmdbMedia) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
