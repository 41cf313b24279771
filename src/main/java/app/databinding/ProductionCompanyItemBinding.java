/*
 * Binds one production company row, showing the company's name in nameTextView and holding a
 * reference to its image view. setProductionCompany stores the company and sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings copies the name into the text view whenever either
 * bit is set. The constructor maps three slots, the root at 0, the name view at 1 and the image
 * view at 2, then tags the root and schedules the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductionCompanyItemBinding extends CompanyDetailBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the image view is listed by id; the name view at slot 1 is located through the tag
        // it carries in the layout for its bound text.
        viewsWithIds.put(R.id.productionCompanyImageView, 2);
    }

    public ProductionCompanyItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewsWithIds));
    }

    private ProductionCompanyItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductionCompany productionCompany = this.productionCompany;
        String productionCompanyName = null;
        // Mask 3 covers both bits: invalidateAll leaves the flags at 2, and 2 & 3 = 2, so the text
        // is rewritten even when no company has been set.
        long listExpression = dirtyFlags & 3L;
        if (listExpression != 0L && productionCompany != null) {
            // With a null company the name stays null and setText receives null, which clears the
            // text.
            productionCompanyName = productionCompany.name;
        }
        if (listExpression != 0L) {
            TextViewBindingAdapter.setText(this.nameTextView, productionCompanyName);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setProductionCompany(ProductionCompany productionCompany) {
        this.productionCompany = productionCompany;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.productionCompany);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.productionCompany == variableId) {
            setProductionCompany((ProductionCompany) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
