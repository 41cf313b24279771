/*
 * Turns a TmdbMedia into overview text and into the text and visibility of the rating and
 * content-rating views. setMedia sets bit 1 and invalidateAll sets bit 2 of dirtyFlags, and each
 * requests a rebind; executeBindings then takes and clears the flags under the lock, derives all
 * values and writes them only if one of those bits was set. The name, type, year and poster views
 * are mapped but not written here.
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
import com.quavivio.watchlist.model.tmdbapi.ContentRating;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

public final class MediaItemBinding2 extends AbstractMediaItemBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Id lookups fill slots 4 to 7; slots 1 to 3, the overview, rating and content-rating
        // views, are found by binding tag, and slot 0 is the root.
        viewIds.put(R.id.mediaPosterImageView, 4);
        viewIds.put(R.id.mediaTypeTextView, 5);
        viewIds.put(R.id.mediaNameTextView, 6);
        viewIds.put(R.id.releaseYearTextView, 7);
    }

    public long dirtyFlags = -1L;

    public MediaItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private MediaItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        overviewTextView.setTag(null);
        ratingTextView.setTag(null);
        contentRatingTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags under the lock means a setMedia arriving mid-pass sets bit
        // 1 again and gets its own pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TmdbMedia media = this.media;

        boolean showNotStated = true;
        int voteAverageVisibility = 0;
        ContentRating mediaContentRating = null;
        String overview = null;
        boolean voteCountIsZero = false;
        String voteAverage = null;
        boolean mediaOverviewIsNull = false;
        int contentRatingVisibility = 0;
        String certification = null;
        // Without bit 1 or 2, nothing is recomputed or written.
        if ((dirtyFlags & 3) != 0) {
            long voteCount = 0;
            float voteAverageFloat = 0;
            // A null media keeps the defaults: zero votes, no content rating and a null overview.
            if (media != null) {
                voteCount = media.voteCount;
                voteAverageFloat = media.voteAverage;
                mediaContentRating = media.contentRating;
                overview = media.overview;
            }
            voteCountIsZero = voteCount == 0;
            // The rating_precision resource supplies the format pattern; with null media the value
            // formatted is 0.
            voteAverage = String.format(this.ratingTextView.getResources().getString(R.string.rating_precision), voteAverageFloat);
            boolean mediaContentRatingIsNull = mediaContentRating == null;
            mediaOverviewIsNull = overview == null;
            // Bits above 3 exist only in this local copy and record which side of each test
            // applied; bits 16 and 1024 are read below.
            if ((dirtyFlags & 3) != 0) {
                if (voteCountIsZero) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (mediaContentRatingIsNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (mediaOverviewIsNull) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // With no content rating, 0 is formatted anyway, but the view goes GONE.
            float mediaContentRatingValue = mediaContentRating != null ? mediaContentRating.value : 0;
            contentRatingVisibility = mediaContentRatingIsNull ? View.GONE : View.VISIBLE;
            certification = String.format(this.contentRatingTextView.getResources().getString(R.string.rating_precision), mediaContentRatingValue);
        }
        // True only for a non-null, empty overview; a null overview is covered by showNotStated
        // keeping its default.
        boolean overviewTextIsEmpty = (dirtyFlags & 1024) != 0 && overview != null && overview.isEmpty();
        // The vote average is hidden when there are no votes or a content rating is present.
        boolean voteAverageIsHidden = (dirtyFlags & 16) != 0 && mediaContentRating != null;
        // Example: 0 votes hides the rating; 120 votes with a content rating hides it too; 120
        // votes without one keeps the default 0, which is VISIBLE.
        if ((dirtyFlags & 3) != 0) {
            if (voteCountIsZero) {
                voteAverageIsHidden = true;
            }
            // showNotStated starts true, so a null overview and an empty one both select the
            // not_stated string.
            if (!mediaOverviewIsNull) {
                showNotStated = overviewTextIsEmpty;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= voteAverageIsHidden ? 512 : 256;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= showNotStated ? 8 : 4;
            }
            if (voteAverageIsHidden) {
                voteAverageVisibility = View.GONE;
            }
        }
        // Example: overview "" gives the not_stated text and "A heist" is shown as is; without bit
        // 1 or 2 this stays null and is not applied.
        String overviewText = (dirtyFlags & 3) != 0
                ? showNotStated ? this.overviewTextView.getResources().getString(R.string.not_stated) : overview
                : null;
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.overviewTextView, overviewText);
            TextViewBindingAdapter.setText(this.ratingTextView, voteAverage);
            this.ratingTextView.setVisibility(voteAverageVisibility);
            TextViewBindingAdapter.setText(this.contentRatingTextView, certification);
            this.contentRatingTextView.setVisibility(contentRatingVisibility);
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
    public final void setMedia(TmdbMedia media) {
        this.media = media;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.media);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable was not taken.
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
