/*
 * Click handler for an episode's writer credit line. TvEpisodeAdapter creates one while binding,
 * and only when the writer list is non-empty; it forwards the click to the adapter's shared
 * itemClickListener.
 */
package app.tvshow.episodes;

import android.view.View;

import java.util.ArrayList;

/**
 * Passes the writer list captured at bind time to itemClickListener, together with holder.getItemViewType() and 9.
 */
public final class CrewClickListener implements View.OnClickListener {
    public final TvEpisodeAdapter adapter;
    public final TvEpisodeAdapter.TvEpisodeViewHolder holder;
    public final ArrayList writers;

    public CrewClickListener(TvEpisodeAdapter adapter, TvEpisodeAdapter.TvEpisodeViewHolder holder, ArrayList writers) {
        this.adapter = adapter;
        this.holder = holder;
        this.writers = writers;
    }

    @Override
    public void onClick(View v) {
        holder.getBindingAdapterPosition();
        // holder.getItemViewType() is 3 here, because only holders created for view type 3 get
        // this listener.
        this.adapter.itemClickListener.onItemClick(writers, holder.getItemViewType(), 9);
    }
}
