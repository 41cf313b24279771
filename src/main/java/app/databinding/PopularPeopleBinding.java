/*
 * Holds the popular-people screen's category group and list as final fields, filled by a subclass.
 * The static inflate builds the people layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class PopularPeopleBinding extends ViewDataBinding {

    // Constraint group at slot 3 that controls the category views' visibility together.
    public final Group categoryGroup;

    public final RecyclerView recyclerView;

    public PopularPeopleBinding(
            Object bindingComponent,
            View view,
            Group categoryGroup,
            RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.categoryGroup = categoryGroup;
        this.recyclerView = recyclerView;
    }

    public static PopularPeopleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_people, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
