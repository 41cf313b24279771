/*
 * Abstract binding that exposes a single RecyclerView, which a concrete subclass maps from the
 * inflated views and hands to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCastsListBinding extends ViewDataBinding {

    public final RecyclerView castsRecyclerView;

    public AbstractCastsListBinding(Object bindingComponent, View view,
            RecyclerView castsRecyclerView) {
        super(bindingComponent, view, 0);
        this.castsRecyclerView = castsRecyclerView;
    }
}
