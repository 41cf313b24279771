/*
 * Declares the toolbar and movie list RecyclerView of a movies screen, with no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MoviesBinding extends ViewDataBinding {

    public final RecyclerView moviesRecyclerView;

    public final Toolbar toolbar;

    public MoviesBinding(View view, Toolbar toolbar, RecyclerView recyclerView, Object obj) {
        // The screen has no data variables, hence zero local observed fields.
        super(obj, view, 0);
        this.moviesRecyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
