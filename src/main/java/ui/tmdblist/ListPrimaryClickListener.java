/*
 * Handles a click on the favourite label of a default-list row in TmdbListAdapter. It calls the
 * adapter's shared click listener with no item, the row's view type and action code 20. The holder
 * creates one instance when it is built.
 */
package ui.tmdblist;

import android.view.View;

import app.ui.base.ItemClickListener;

public final class ListPrimaryClickListener implements View.OnClickListener {

    public final TmdbListAdapter adapter;
    public final TmdbListAdapter.DefaultListViewHolder holder;

    public ListPrimaryClickListener(TmdbListAdapter tmdbListAdapter, TmdbListAdapter.DefaultListViewHolder defaultListViewHolder) {
        this.adapter = tmdbListAdapter;
        this.holder = defaultListViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TmdbListAdapter tmdbListAdapter = this.adapter;
        TmdbListAdapter.DefaultListViewHolder defaultListViewHolder = this.holder;
        ItemClickListener itemClickListener = tmdbListAdapter.clickListener;
        defaultListViewHolder.getBindingAdapterPosition();
        itemClickListener.onItemClick(null, defaultListViewHolder.getItemViewType(), 20);
    }
}
