/*
 * Binds a ratings block from three variables, a title, a subtitle and a count; each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, dims one image when the title is empty, and writes the rating text view.
 * The rating text is the none string when the count is zero or null, and the subtitle otherwise.
 * Only these two views change here; the other mapped views are simply handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RatingsBinding extends MediaInfoBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.rateContentImageView, 3);
		VIEWS_WITH_IDS.put(R.id.contentRatingTextView, 4);
		VIEWS_WITH_IDS.put(R.id.tmdbImageView, 5);
		VIEWS_WITH_IDS.put(R.id.imdbRatingTextView, 6);
		VIEWS_WITH_IDS.put(R.id.rottenTomatoesImageView, 7);
		VIEWS_WITH_IDS.put(R.id.rottenTomatoesMeterTextView, 8);
		VIEWS_WITH_IDS.put(R.id.metaCriticTextView, 9);
	}

	/**
	 * Bit 0x1 is count, 0x2 title, 0x4 subtitle and 0x8 a full refresh. Starting as all ones makes
	 * a pass pending from construction.
	 */
	public long mDirtyFlags = -1L;

	public RatingsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
	}

	private RatingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(AppCompatTextView) bindings[4],
				(AppCompatImageView) bindings[2],
				(AppCompatTextView) bindings[1],
				(AppCompatTextView) bindings[9],
				(AppCompatImageView) bindings[3],
				(AppCompatImageView) bindings[7],
				(AppCompatTextView) bindings[8],
				(AppCompatImageView) bindings[5],
				(AppCompatTextView) bindings[6]);

		this.imdbImageView.setTag(null);

		ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);

		this.tmdbRatingTextView.setTag(null);
		View view = root;
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyChange();
		requestRebind();
	}

	@Override
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyChange();
		requestRebind();
	}

	@Override
	public void setCount(Long count) {
		this.count = count;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyChange();
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		float titleAlpha = 0.0f;
		Long count = this.count;
		String title = this.title;
		String subtitle = this.subtitle;
		String ratingText = null;
		// 0xd means count, subtitle or a full refresh. Any of these recomputes the rating text,
		// which depends on both count and subtitle.
		long countDirty = dirtyFlags & 0xdL;
		boolean titleEmpty = false;
		boolean countIsZero;

		if (countDirty != 0) {
			// A null count is treated as zero, so a null or zero count shows the none string even
			// when a subtitle is set. Count 1520 with subtitle "7.3" shows "7.3".
			countIsZero = (count == null ? 0L : count.longValue()) == 0;
			if (countDirty != 0) {
				dirtyFlags |= countIsZero ? 128L : 64L;
			}
		} else {
			countIsZero = false;
		}

		// 0xa means title or a full refresh. A null title counts as non-empty here, so it leaves
		// the image at full alpha.
		long titleDirty = dirtyFlags & 0xaL;
		if (titleDirty != 0) {
			if (title != null) {
				titleEmpty = title.isEmpty();
			}
			if (titleDirty != 0) {
				dirtyFlags |= titleEmpty ? 32L : 16L;
			}
			// An empty title dims the image
			titleAlpha = titleEmpty ? 0.4f : 1.0f;
		}

		long textDirty = dirtyFlags & 0xdL;
		if (textDirty != 0) {
			ratingText = countIsZero ? this.tmdbRatingTextView.getResources().getString(R.string.none) : subtitle;
		}

		// View.setAlpha exists only from API 11, hence the build check before dimming.
		if ((dirtyFlags & 0xaL) != 0 && getBuildSdkInt() >= 11) {
			this.imdbImageView.setAlpha(titleAlpha);
		}

		if (textDirty != 0) {
			TextViewBindingAdapter.setText(this.tmdbRatingTextView, ratingText);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false, so the caller can tell this layout has no such
        // variable.
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
            return true;
        }
        if (BR.count == variableId) {
            setCount((Long) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
