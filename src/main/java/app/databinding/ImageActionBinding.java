/*
 * Concrete binding for the image viewer overlay, whose FrameLayout root it also exposes as
 * rootLayout. The view tree is mapped once into four slots, and the image and the two buttons are
 * passed to the base. With no bound variables, executeBindings only clears the single dirty bit
 * set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;

public final class ImageActionBinding extends AbstractImageActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * The same object as slot 0 of the mapped bindings, kept so callers can reach the root as a
     * FrameLayout.
     */
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids map to slots as image 1, close 2 and download 3; the constructor casts the two
        // button slots to AppCompatImageButton, so those ids must sit on image buttons.
        sparseIntArray.put(R.id.imageView, 1);
        sparseIntArray.put(R.id.closeImageView, 2);
        sparseIntArray.put(R.id.downloadImageView, 3);
    }

    public ImageActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ImageActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the close button and slot 3 the download button, matching the base parameters
        // closeButton then downloadButton.
        super(bindingComponent, view, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[3], (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        // Tags the root so the binding can be recovered from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
