/*
 * Holds the views of the content-list screen: the add button, the list, a group for the
 * private-list notice and the binding of an included label layout. The static inflate builds the
 * content-list layout with the default binding component. A subclass fills every field through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavivio.watchlist.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class FabListBinding extends ViewDataBinding {

    public final FloatingActionButton addItemFab;

    // The binding of the included empty-list layout, filled from slot 1 of the mapped views.
    public final AbstractLabelBinding listItemBinding;

    // Constraint group at slot 5 that contains the private image and text views, so one visibility
    // change toggles them together.
    public final Group privateGroup;

    public final RecyclerView tmdbListRecyclerView;

    public FabListBinding(
            Object bindingComponent,
            View view,
            FloatingActionButton addItemFab,
            AbstractLabelBinding listItemBinding,
            Group privateGroup,
            RecyclerView tmdbListRecyclerView) {
        super(bindingComponent, view, 1);
        this.addItemFab = addItemFab;
        this.listItemBinding = listItemBinding;
        this.privateGroup = privateGroup;
        this.tmdbListRecyclerView = tmdbListRecyclerView;
    }

    public static FabListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_tmdb_content_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
