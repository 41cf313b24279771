package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public final class ShimmerMediaBindingImpl extends ShimmerMediaBinding {

    // Slots 1 to 4. Only slot 1, the poster image view, is kept as a field, typed as a plain View.
    public static final SparseIntArray VIEW_IDS;

    public long pendingFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mediaPosterImageView, 1);
        VIEW_IDS.put(R.id.mediaTypeTextView, 2);
        VIEW_IDS.put(R.id.mediaNameTextView, 3);
        VIEW_IDS.put(R.id.mediaOverviewTextView, 4);
    }

    public ShimmerMediaBindingImpl(androidx.databinding.c_2 component, View view) {
        // 5 slots: the root plus four mapped ids.
        Object[] views = ViewDataBinding.n(component, view, 5, null, VIEW_IDS);
        // Views without fields are still type-checked.
        AppCompatTextView nameTextView = (AppCompatTextView) views[3];
        AppCompatTextView overviewTextView = (AppCompatTextView) views[4];
        AppCompatTextView typeTextView = (AppCompatTextView) views[2];

        // The shimmer layout is slot 0, the root itself. The parent constructor takes the root
        // view first and the component last.
        super(
                view,
                (View) views[1],
                (ShimmerFrameLayout) views[0],
                component);

        (shimmerLayout).setTag(null);
        // shimmerLayout is the root, so its plain tag was just cleared. The binding goes under the
        // keyed tag.
        view.setTag(R.id.dataBinding, this);
        l();
    }

    // Nothing is bound, so only the flags are reset.
    @Override
    public final void f() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    // True while a refresh set by l() is still pending.
    @Override
    public final boolean j() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks the single refresh bit, then calls o() outside the lock.
    @Override
    public final void l() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        o();
    }
}
