/*
 * Abstract binding for the watchlist screen that holds its single RecyclerView and offers a static
 * helper that inflates the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;

public abstract class WatchlistBinding extends ViewDataBinding {

    public WatchlistBinding(Object bindingComponent, View root,
                            RecyclerView watchlistRecyclerView  ) {
        super( bindingComponent, root, 0);
        this.watchlistRecyclerView  = watchlistRecyclerView;
    }

    public final RecyclerView watchlistRecyclerView ;

    /**
     * Inflates R.layout.fragment_tmdb_user_list with the default binding component and returns it
     * typed as this class; attachToRoot decides whether the view is added to root.
     */
    public static WatchlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_tmdb_user_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
