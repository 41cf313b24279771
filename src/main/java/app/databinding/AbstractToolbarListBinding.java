/*
 * Abstract binding exposing a Toolbar and a RecyclerView; the constructor takes the root view
 * first and the binding component last, so callers must follow that order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractToolbarListBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public AbstractToolbarListBinding(View view, Toolbar toolbar, RecyclerView recyclerView,
            Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
