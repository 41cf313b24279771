package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the watchlist layout. Holds the one list view, which the implementation takes from slot
 * 1.
 */
public abstract class WatchlistBinding extends ViewDataBinding {

    public WatchlistBinding(Object bindingComponent, View root,
                            RecyclerView watchlistRecyclerView  ) {
        super( bindingComponent, root, 0);
        this.watchlistRecyclerView  = watchlistRecyclerView;
    }

    public final RecyclerView watchlistRecyclerView ;

}
