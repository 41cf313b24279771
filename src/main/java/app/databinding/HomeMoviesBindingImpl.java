/*
 * Binds the home movies layout by finding its thirteen child views by ID and handing them to
 * HomeMoviesBinding. The constructor runs mapBindings over the hierarchy, casts each array slot to
 * its view type, registers itself on the root view and marks itself dirty. The layout has no
 * variables, so executeBindings only clears the dirty state, setVariable refuses every id and no
 * field changes are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.custom.ads.nativetemplates.CustomNativeAdView;

public final class HomeMoviesBindingImpl extends HomeMoviesBinding  {

    /**
     * Maps each view ID to the slot that mapBindings fills in the bindings array; slot 0 is kept
     * for the root, and each slot number must match its cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nativeAdView, 1);
        sViewsWithIds.put(R.id.popularMovieCategoryTextView, 2);
        sViewsWithIds.put(R.id.popularMoviesRecyclerView, 3);
        sViewsWithIds.put(R.id.popularMovieCategoryGroup, 4);
        sViewsWithIds.put(R.id.nowPlayingMovieCategoryTextView, 5);
        sViewsWithIds.put(R.id.nowPlayingMoviesRecyclerView, 6);
        sViewsWithIds.put(R.id.nowPlayingMovieCategoryGroup, 7);
        sViewsWithIds.put(R.id.upcomingMovieCategoryTextView, 8);
        sViewsWithIds.put(R.id.upcomingMoviesRecyclerView, 9);
        sViewsWithIds.put(R.id.upcomingMovieCategoryGroup, 10);
        sViewsWithIds.put(R.id.topRatedMovieCategoryTextView, 11);
        sViewsWithIds.put(R.id.topRatedMoviesRecyclerView, 12);
        sViewsWithIds.put(R.id.topRatedMovieCategoryGroup, 13);
    }

    public HomeMoviesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, the root at index 0 plus the thirteen mapped views; null means no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Slot 5 comes first because the superclass takes the four heading texts, then the groups, the
     * lists and the ad view, not the ID order; for example popularMovieCategoryTextView, mapped to
     * 2, is the second text argument.
     */
    private HomeMoviesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (Group) bindings[7]
            , (Group) bindings[4]
            , (Group) bindings[13]
            , (Group) bindings[10]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[9]
            , (CustomNativeAdView) bindings[1]
            , bindingComponent
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // The root NestedScrollView at slot 0 was found through its binding tag, which the line
        // above clears; storing the binding under R.id.dataBinding lets later lookups from the
        // view return this instance, and invalidateAll schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this layout uses; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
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

    /**
     * With no variables there is nothing to push to the views, so a pass only resets the flags and
     * hasPendingBindings then returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every variable id, telling the caller this layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
