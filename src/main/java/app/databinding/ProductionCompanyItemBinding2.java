/*
 * Declares the logo image and name text of a production company row and the ProductionCompany
 * bound to it. Subclasses implement setProductionCompany.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany;

public abstract class ProductionCompanyItemBinding2 extends ViewDataBinding {

    public final AppCompatImageView logoImageView;

    public final AppCompatTextView nameTextView;

    public ProductionCompany productionCompany;

    public ProductionCompanyItemBinding2(Object obj, View view, AppCompatImageView appCompatImageView,
            AppCompatTextView appCompatTextView) {
        // Zero local observed fields, so a renamed company shows only after it is set again.
        super(obj, view, 0);
        this.logoImageView = appCompatImageView;
        this.nameTextView = appCompatTextView;
    }

    public static final int defaultFlags = 0;

    public abstract void setProductionCompany(ProductionCompany productionCompany);
}
