/*
 * Shows one media credit in two text views. The title comes from the name, or from the title when
 * the name is null or empty. The subtitle is the character formatted with a cast template, or the
 * job when the character is null or empty. setMedia, or setVariable with the media id, stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings later takes and clears the bits under
 * the object lock, picks the fallbacks and writes both texts. Bit 0x2 marks a full refresh, and
 * either bit leads to the same recompute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MediaInfoBinding2 extends MediaBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.contentYearTextView, 3);
		VIEWS_WITH_IDS.put(R.id.contentLayout, 4);
	}

	/**
	 * Bit 0x1 means the media changed and 0x2 means a full refresh. Higher bits are only set on
	 * the local copy inside executeBindings, to record which branch each value took.
	 */
	public long mDirtyFlags = -1L;

	public MediaInfoBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
	}

	private MediaInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(AppCompatTextView) bindings[1],
				(AppCompatTextView) bindings[2],
				(AppCompatTextView) bindings[3]);
		subtitleTextView.setTag(null);

		titleTextView.setTag(null);

		LinearLayout mboundView0 = (LinearLayout) bindings[0];
		mboundView0.setTag(null);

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
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public void setMedia(TmdbMedia media) {
		this.media = media;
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
		TmdbMedia media = this.media;
		// 0x3 covers both the media bit and the full-refresh bit. When neither is set, every value
		// stays at its default and no text is written.
		long mediaDirty = dirtyFlags & 0x3L;
		String character;
		String name;
		boolean characterIsNull;
		boolean nameIsNull;

		if (mediaDirty != 0) {
			if (media != null) {
				character = media.character;
				name = media.name;
			} else {
				name = null;
				character = null;
			}

			characterIsNull = character == null;
			nameIsNull = name == null;
			if (mediaDirty != 0) {
				if (characterIsNull) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (nameIsNull) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
		} else {
			name = null;
			character = null;
			characterIsNull = false;
			nameIsNull = false;
		}

		// isEmpty is called only for a non-null string whose non-null branch bit was set. Null is
		// folded into empty just below, so null and empty strings are handled alike.
		boolean characterEmpty = (dirtyFlags & 0x4L) != 0 && character != null ? character.isEmpty() : false;
		boolean nameEmpty = (dirtyFlags & 0x40L) != 0 && name != null ? name.isEmpty() : false;

		long emptyDirty = dirtyFlags & 0x3L;
		if (emptyDirty != 0) {
			if (characterIsNull) {
				characterEmpty = true;
			}
			if (nameIsNull) {
				nameEmpty = true;
			}

			if (emptyDirty != 0) {
				if (characterEmpty) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}

			if ((dirtyFlags & 0x3L) != 0) {
				if (nameEmpty) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
		} else {
			characterEmpty = false;
			nameEmpty = false;
		}

		// Without a character the job is shown instead; without a name the title is
		String asCast = (dirtyFlags & 0x10L) != 0
				? String.format(this.subtitleTextView.getResources().getString(R.string.as_cast), character) : null;
		// The job and the title field are read only on their fallback branches. A null or empty
		// character makes the subtitle the job, which may itself be null.
		String job = (dirtyFlags & 0x20L) != 0 && media != null ? media.job : null;
		String title = (dirtyFlags & 0x200L) != 0 && media != null ? media.title : null;

		long textDirty = dirtyFlags & 0x3L;
		String subtitle;
		if (textDirty != 0) {
			// Example: name "Keanu" and an empty character give the title "Keanu" and a subtitle
			// equal to the job. A character "Neo" would instead give the as_cast format applied to
			// "Neo".
			subtitle = characterEmpty ? job : asCast;
			if (!nameEmpty) {
				title = name;
			}
		} else {
			title = null;
			subtitle = null;
		}

		if (textDirty != 0) {
			TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
			TextViewBindingAdapter.setText(this.titleTextView, title);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the media variable is accepted. Any other id returns false and changes nothing.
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
