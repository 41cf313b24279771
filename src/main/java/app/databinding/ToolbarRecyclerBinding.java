/*
 * Abstract binding with a toolbar and a list as final fields. The root view comes first and the
 * component last in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final RecyclerView recyclerView;

    public ToolbarRecyclerBinding(
            View view,
            Toolbar toolbar,
            RecyclerView recyclerView,
            Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
