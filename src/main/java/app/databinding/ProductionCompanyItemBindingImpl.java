/*
 * Shows a ProductionCompany's name in a row. setProductionCompany or setVariable stores the
 * company, sets dirty bit 1 and requests a rebind. executeBindings writes the name into
 * nameTextView whenever bit 1 or the invalidateAll bit 2 is set. The logo image is mapped, but
 * nothing is bound to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductionCompanyItemBindingImpl extends ProductionCompanyItemBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the logo is mapped by id, in slot 2; the root and name text use slots 0 and 1.
        sparseIntArray.put(R.id.productionCompanyImageView, 2);
    }

    public long mDirtyFlags;

    public ProductionCompanyItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ProductionCompanyItemBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] objArr) {
        super(bindingComponent, view, (AppCompatImageView) objArr[2],
                (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        this.nameTextView.setTag(null);
        view.setTag(com.quavivio.watchlist.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is read and cleared under the lock, so a setter call during the pass requests a
        // new rebind rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductionCompany productionCompany = this.productionCompany;
        String str = null;
        long companyDirty = dirtyFlags & 3;
        if (companyDirty != 0) {
            // A null company leaves str null, which empties the name text.
            if (productionCompany != null) {
                str = productionCompany.name;
            }
        }
        if (companyDirty != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the first executeBindings write the name even if no company has been
            // set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setProductionCompany(ProductionCompany productionCompany) {
        this.productionCompany = productionCompany;
        synchronized (this) {
            // OR keeps a pending bit 2 intact.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.productionCompany);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows the variable is not part of this layout.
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
