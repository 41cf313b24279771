/*
 * Fills a TV show cell from a TmdbTvShow: the name text and a rating string formatted from the
 * show's vote average. setTvShow stores the show, raises bit 0x1 and schedules a rebind, and
 * invalidateAll raises 0x2. executeBindings takes and clears the flags under the lock and rewrites
 * both texts when either bit is set. The poster and first air date views are exposed but not
 * written here, and the rating stays visible whatever the vote count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;

public final class TvShowItemBindingImpl extends TvShowItemBinding  {

    /**
     * Slots 3 and 4 come from IDs; the name at 1 and the rating at 2 are found through binding
     * tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvShowPosterImageView, 3);
        sViewsWithIds.put(R.id.tvShowFirstAirDateTextView, 4);
    }

    public TvShowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TvShowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags mapBindings used, then tags the root with this binding so lookups from
        // the view return it.
        this.ratingText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final void setTvShow(@Nullable TmdbTvShow TvShow) {
        // Stored before the flag is raised, so the scheduled pass reads the new show; null is
        // accepted.
        this.mTvShow = TvShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for BR.tvShow hear of the change before the rebind is queued.
        notifyPropertyChanged(BR.tvShow);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setTvShow that arrives during the
        // pass raises a fresh bit and schedules its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TmdbTvShow tvShow = mTvShow;
        // variable for caching tvshow name
        String tvShowName = null;
        // variable for caching tvshow rating
        String tvShowRating = null;
        // variable for caching tvshow vote average
        float tvShowFirstAirDate = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null show the name stays null and tvShowFirstAirDate stays 0.0f, so the
                // cell shows an empty name and a rating formatted from 0.0.
                if (tvShow != null) {
                    // read tvShow.name
                    tvShowName = tvShow.name;
                    // read tvShow.voteAverage
                    tvShowFirstAirDate = tvShow.voteAverage;
                }


                // read tvShow != null ? tvShow.voteAverage : 0.0f
                tvShowRating = String.format(this.ratingText.getResources().getString(R.string.rating_precision), tvShowFirstAirDate);
        }

        // The rating_precision resource supplies the pattern and tvShowFirstAirDate supplies the
        // vote average; both texts come from the same read of mTvShow.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, tvShowRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tvShowName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Lets generic code set the show by BR id; a value of another type fails the cast.
        if (BR.tvShow == variableId) {
            setTvShow((TmdbTvShow) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
