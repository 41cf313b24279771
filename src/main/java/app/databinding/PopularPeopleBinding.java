package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout with a category group and a recycler view. The component comes first, then
 * the root view.
 */
@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class PopularPeopleBinding extends ViewDataBinding {

    public final Group categoryGroup;

    public final RecyclerView recyclerView;

    public PopularPeopleBinding(
            Object bindingComponent,
            View view,
            Group categoryGroup,
            RecyclerView recyclerView) {
        // No local fields are observed, so the count is 0.
        super(bindingComponent, view, 0);
        this.categoryGroup = categoryGroup;
        this.recyclerView = recyclerView;
    }
}
