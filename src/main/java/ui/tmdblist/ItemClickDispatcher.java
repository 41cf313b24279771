/*
 * Forwards a row click to the item listener of the adapter that owns the row, choosing the path
 * from the type code fixed at construction. Each path casts the adapter and holder to its own
 * concrete pair, so a code that does not match them throws ClassCastException on the first click.
 */
package ui.tmdblist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;

import items.ListItem;

import ui.tvshow.TvShowAdapter;

public final class ItemClickDispatcher implements View.OnClickListener {

    // 0 serves TmdbListAdapter, any other value TvShowAdapter
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemClickDispatcher(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TmdbListAdapter tmdbListAdapter = (TmdbListAdapter) this.adapter;
                TmdbListAdapter.CreateListViewHolder createListViewHolder = (TmdbListAdapter.CreateListViewHolder) this.holder;
                ItemClickListener itemClickListener = tmdbListAdapter.clickListener;
                createListViewHolder.getBindingAdapterPosition();
                itemClickListener.onItemClick(null, createListViewHolder.getItemViewType(), 12);
                return;
            default:
                TvShowAdapter tvShowAdapter = (TvShowAdapter) this.adapter;
                TvShowAdapter.TvShowViewHolder tvShowViewHolder = (TvShowAdapter.TvShowViewHolder) this.holder;
                ItemClickListener tvShowClickListener = tvShowAdapter.itemClickListener;
                // The position is read at click time, so it reflects moves since the row was
                // bound. NO_POSITION means the row was removed or is waiting for layout, so the
                // click is dropped instead of indexing the list with -1.
                if (tvShowViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Passes the payload of the clicked ListItem together with the adapter's sourceId
                // and action code 0.
                tvShowClickListener.onItemClick(((ListItem) tvShowAdapter.differ.getCurrentList().get(tvShowViewHolder.getBindingAdapterPosition())).item, tvShowAdapter.sourceId, 0);
                return;
        }
    }
}
