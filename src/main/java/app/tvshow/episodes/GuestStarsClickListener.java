package app.tvshow.episodes;

import android.view.View;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TvEpisode;

/**
 * Passes the episode's guestStars to itemClickListener with holder.getItemViewType() and 10. The list is read from
 * the episode when the click happens, not at bind time.
 */
public final class GuestStarsClickListener implements View.OnClickListener
{
    public final TvEpisodeAdapter adapter;
    public final TvEpisodeAdapter.TvEpisodeViewHolder holder;
    public final TvEpisode episode;

    public GuestStarsClickListener(TvEpisodeAdapter adapter, TvEpisodeAdapter.TvEpisodeViewHolder holder, TvEpisode episode) {
        this.adapter = adapter;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        holder.getBindingAdapterPosition();
        this.adapter.itemClickListener.onItemClick(this.episode.guestStars, holder.getItemViewType(), 10);
    }
}
