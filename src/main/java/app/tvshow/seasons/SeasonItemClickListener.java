/*
 * Handles clicks on a season row's title. It resolves the holder's current position and, unless
 * the row has none, passes that season object and the row's view type to the adapter's shared
 * click listener.
 */
package app.tvshow.seasons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;

public final class SeasonItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TvSeasonAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        ItemClickListener clickListener = adapter.clickListener;
        // Checking for NO_POSITION first avoids indexing the list while the row is detached or
        // waiting for an update.
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // Reports the clicked season with action code 5.
        clickListener.onItemClick(adapter.differ.getCurrentList().get(holder.getBindingAdapterPosition()), holder.getItemViewType(), 5);
    }


    public final TvSeasonAdapter adapter;

    public final TvSeasonAdapter.TvSeasonViewHolder holder;

    public SeasonItemClickListener(final TvSeasonAdapter adapter, final TvSeasonAdapter.TvSeasonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

}
