/*
 * Binds the episode detail layout to a ShimmerBinding that has no data variables. The constructor
 * has mapBindings collect views by id into an array, hands the shimmer container and the poster
 * view to the superclass, registers itself on the root and schedules a first bind. One dirty-flag
 * word, guarded by the object's lock, links invalidateAll, hasPendingBindings and executeBindings.
 * executeBindings only clears that word, because there is no variable or observed field to push
 * into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;

public final class EpisodeDetailBindingImpl extends ShimmerBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvEpisodePosterImageView, 1);
        viewIdMap.put(R.id.tvEpisodeNumberTextView, 2);
        viewIdMap.put(R.id.tvEpisodeNameTextView, 3);
        viewIdMap.put(R.id.tvEpisodeAirDateTextView, 4);
        viewIdMap.put(R.id.tvEpisodeOverviewTextView, 5);
        viewIdMap.put(R.id.directorTitleTextView, 6);
        viewIdMap.put(R.id.writersTitleTextView, 7);
        viewIdMap.put(R.id.guestStarsTitleTextView, 8);
    }

    /**
     * Every bit starts set, so the binding counts as pending even before invalidateAll in the
     * constructor narrows the word to 1.
     */
    public long dirtyFlags = -1L;

    public EpisodeDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private EpisodeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
                , (android.view.View) bindings[1]
        );
        this.shimmerLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
