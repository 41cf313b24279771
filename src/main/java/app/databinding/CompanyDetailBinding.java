/*
 * Abstract data-binding holder for a production-company layout: it keeps final references to a
 * logo image view and a name text view, and declares setProductionCompany, which a concrete
 * subclass implements to put a ProductionCompany into those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany;

public abstract class CompanyDetailBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final AppCompatImageView logoImageView;
    public final AppCompatTextView nameTextView;

    public ProductionCompany productionCompany;

    static {
        INITIAL_VALUE = 0;
    }

    public CompanyDetailBinding(Object _bindingComponent, View _root
        , AppCompatImageView logoImageView, AppCompatTextView nameTextView) {
        // Zero observable local fields are registered with the base binding.
        super(_bindingComponent, _root, 0);
        this.logoImageView = logoImageView;
        this.nameTextView = nameTextView;
    }

    public abstract void setProductionCompany(ProductionCompany productionCompany);

}
