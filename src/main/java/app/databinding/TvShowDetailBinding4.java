/*
 * Binds a TV show detail screen whose root is a coordinator layout holding an app bar, cover
 * images, title, rating and info text, a poster and a toolbar, plus one included layout that has
 * its own binding. The constructor maps the inflated tree into ten slots, hands the typed views to
 * the superclass and links the included binding. setTvShow and invalidateAll mark dirty bits and
 * request a rebind. executeBindings then clears those bits and passes the show only to the
 * included layout's binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;

public final class TvShowDetailBinding4 extends TvShowDetailBinding3 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;



    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        String[] includedLayoutNames = {"content_tv_show"};
        // Slot 0 (the root) declares one included layout, the content layout, whose binding is
        // placed in slot 1.
        INCLUDES.setIncludes(0, includedLayoutNames, new int[]{1}, new int[]{R.layout.content_tv_show});
        // Maps view ids to binding slots 2 to 9, which the private constructor casts by index;
        // changing a slot here means changing the matching cast there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.coverPosterImageView, 3);
        sViewsWithIds.put(R.id.coverLayerImageView, 4);
        sViewsWithIds.put(R.id.tvShowRatingTextView, 5);
        sViewsWithIds.put(R.id.tvShowTitleTextView, 6);
        sViewsWithIds.put(R.id.tvShowShortInfoTextView, 7);
        sViewsWithIds.put(R.id.tvShowPosterImageView, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    public TvShowDetailBinding4(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks root's tree and fills a ten-entry array: slot 0 is the root, slot 1
        // the included binding, and slots 2 to 9 the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    private TvShowDetailBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[2]
                , (TvShowDetailBinding) bindings[1]
                , (FrameLayout) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (Toolbar) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
        );
        this.mDirtyFlags = -1L;
        // Link the included layout's binding to this one.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh; executeBindings tests the mask 0x6, so this bit alone
            // makes it resend the show.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setTvShow arriving after
            // this snapshot sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TmdbTvShow tvShow = this.mTvShow;
        // Mask 0x6 covers bit 0x2 from setTvShow and bit 0x4 from invalidateAll; for example,
        // flags of 0x2 pass because 0x2 & 0x6 = 0x2.
        if ((dirtyFlags & 0x6L) != 0) {
            toolbarBinding.setTvShow(tvShow);
        }
        // Runs the included binding's own pending work now, in the same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void setTvShow(final TmdbTvShow TvShow) {
        this.mTvShow = TvShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this variable, then schedules the rebind that later runs
        // executeBindings.
        notifyPropertyChanged(BR.tvShow);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false so the caller knows this binding does not hold them.
        if (BR.tvShow == variableId) {
            setTvShow((TmdbTvShow) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
