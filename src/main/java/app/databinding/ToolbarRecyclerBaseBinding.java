/*
 * Base binding that exposes a Toolbar and a RecyclerView for screens built from both, with no
 * observable fields registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    /**
     * The root comes first and the binding component last, which is the reverse of
     * RecyclerBaseBinding's order.
     */
    public ToolbarRecyclerBaseBinding(View root, Toolbar toolbar, RecyclerView recyclerView, Object _bindingComponent) {
        super(_bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

}
