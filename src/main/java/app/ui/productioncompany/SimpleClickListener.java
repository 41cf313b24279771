/*
 * Row click handler for two adapters, picked by kind: 0 for a production company flex row, and any
 * other value for a movie list cell row. Each branch looks up the item at the holder's binding
 * position when clicked and passes it to the adapter's ItemClickListener, so a listener made when
 * the holder is created stays valid across rebinds.
 */
package app.ui.productioncompany;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ui.movielist.MovieListAdapter;

import app.ui.base.ItemClickListener;

// kind tells which adapter and holder this listener was created for.
public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ProductionCompanyAdapter companyAdapter = (ProductionCompanyAdapter) this.adapter;
                RecyclerView.ViewHolder flexHolder = (ProductionCompanyAdapter.FlexViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(companyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(flexHolder, "this$1");
                ItemClickListener clickListener = companyAdapter.clickListener;
                // Drops the click when the holder has no binding position, such as during a
                // pending update, because indexing the list with NO_POSITION would throw.
                if (flexHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                clickListener.onItemClick(companyAdapter.differ.getCurrentList().get(flexHolder.getBindingAdapterPosition()).item, flexHolder.getItemViewType(), 6);
                return;
            }
            default: {
                MovieListAdapter movieListAdapter = (MovieListAdapter) this.adapter;
                RecyclerView.ViewHolder mediaHolder = (MovieListAdapter.MovieCellViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(movieListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(mediaHolder, "this$1");
                ItemClickListener itemClickListener = movieListAdapter.itemClickListener;
                if (mediaHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Movie rows report the adapter's listType with code 0 instead of the holder's
                // view type.
                itemClickListener.onItemClick(movieListAdapter.differ.getCurrentList().get(mediaHolder.getBindingAdapterPosition()).item, movieListAdapter.listType, 0);
                return;
            }
        }

    }

    public SimpleClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }


}
