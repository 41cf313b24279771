/*
 * Binds a list screen whose root frame holds an included empty-content layout, a recycler view and
 * a floating action button, and it has no variables of its own. The constructor maps the four
 * views, passes them to the base class, registers the included binding as a child and then marks
 * everything dirty. Every later invalidate, pending check and bind pass is forwarded to that child
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavivio.watchlist.R;

public final class ItemListFabBinding extends FabListBinding2 {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;

	public final FrameLayout mboundView01;

	static {
		// There are four slots: 0 is the root frame, 1 is the included layout placed under slot 0,
		// and 2 and 3 are the views found by id.
		INCLUDES = new ViewDataBinding.IncludedLayouts(4);
		INCLUDES.setIncludes(0, new String[]{"item_empty_content_list"}, new int[]{1}, new int[]{R.layout.item_empty_content_list});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.listRecyclerView, 2);
		VIEWS_WITH_IDS.put(R.id.addItemFab, 3);
	}

	/**
	 * Starts with every bit set, so the binding counts as pending until the constructor's
	 * invalidateAll replaces it with bit 0x2.
	 */
	public long mDirtyFlags = -1L;

	public ItemListFabBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
	}

	private ItemListFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(FloatingActionButton) bindings[3],
				(AbstractLabelBinding) bindings[1],
				(RecyclerView) bindings[2]);

		AbstractLabelBinding mboundView0 = this.contentBinding;
		if (mboundView0 != null) setContainedBinding(mboundView0);

		FrameLayout mboundView01 = (FrameLayout) bindings[0];
		this.mboundView01 = mboundView01;
		this.mboundView01.setTag(null);
		View view = root;
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) return true;
		}
		// The child binding is checked as well, so a change held only by the included layout still
		// reports pending work.
		if (contentBinding.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 is the only flag this binding uses. The child is invalidated too, so the
			// next pass rebinds both.
			mDirtyFlags = 0x2L;
		}
		contentBinding.invalidateAll();
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(contentBinding);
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
