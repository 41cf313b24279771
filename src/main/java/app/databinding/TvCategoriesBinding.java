/*
 * Binds the TV categories screen, a NestedScrollView holding four categories (popular, airing
 * today, on the air, top rated), each with a title, a RecyclerView and a Group, plus a native ad
 * view. The class has no bound variables. The constructor maps the fourteen slots, passes the
 * views to the parent, tags the root and marks the binding dirty, and executeBindings simply
 * clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.custom.ads.nativetemplates.CustomNativeAdView;

public final class TvCategoriesBinding extends NativeAdListBinding {

    /**
     * Every listed view is found by id; slot 0 is the root scroll view, which the constructor
     * casts and untags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.popularTvShowCategoryTextView, 1);
        viewsWithIds.put(R.id.popularTvShowsRecyclerView, 2);
        viewsWithIds.put(R.id.popularTvShowCategoryGroup, 3);
        viewsWithIds.put(R.id.nativeAdView, 4);
        viewsWithIds.put(R.id.airingTodayTvShowCategoryTextView, 5);
        viewsWithIds.put(R.id.airingTodayTvShowsRecyclerView, 6);
        viewsWithIds.put(R.id.airingTodayTvShowCategoryGroup, 7);
        viewsWithIds.put(R.id.onTheAirShowCategoryTextView, 8);
        viewsWithIds.put(R.id.onTvShowsRecyclerView, 9);
        viewsWithIds.put(R.id.onTvShowCategoryGroup, 10);
        viewsWithIds.put(R.id.topRatedTvShowCategoryTextView, 11);
        viewsWithIds.put(R.id.topRatedTvShowsRecyclerView, 12);
        viewsWithIds.put(R.id.topRatedTvShowCategoryGroup, 13);
    }

    public TvCategoriesBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, viewsWithIds));
    }

    private TvCategoriesBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are grouped by type (four titles, four Groups, four RecyclerViews), each group
        // ordered airing today, on the air, popular, top rated; for example, the titles come from
        // slots 5, 8, 1 and 11. Moving a slot means changing the matching cast here as well.
        super(root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[11],
                (Group) bindings[7], (Group) bindings[10],
                (Group) bindings[3], (Group) bindings[13],
                (RecyclerView) bindings[6], (RecyclerView) bindings[9],
                (RecyclerView) bindings[2], (RecyclerView) bindings[12],
                (CustomNativeAdView) bindings[4], component);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so any layout variable set on this binding returns false and
        // is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
