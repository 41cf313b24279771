/*
 * Handles clicks on a season row's poster. It looks up the clicked season in the adapter's current
 * list and, when that season has a poster path, reports the full poster image address and the
 * row's title text to the adapter's shared listener.
 */
package app.tvshow.seasons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.Pair;

import app.ui.base.ItemClickListener;

public final class PosterClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        TvSeasonAdapter adapter = this.adapter;
        TvSeasonAdapter.TvSeasonViewHolder holder = this.holder;
        // The position is read at click time rather than stored, so a recycled holder reports its
        // current row; NO_POSITION means the row is being removed or laid out again.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        String posterPath = adapter.differ.getCurrentList().get(position).posterPath;
        // Only seasons with a poster report a click, with action code 13.
        if (posterPath != null && posterPath.length() != 0) {
            ItemClickListener clickListener = adapter.clickListener;
            holder.getBindingAdapterPosition();
            // The pair's first value is the fixed image base joined with the path, so a path such
            // as "/x.jpg" is appended directly after the base.
            clickListener.onItemClick(new Pair<>(kotlin.jvm.internal.Intrinsics.stringPlus("https://image.tmdb.org/t/p/w500", posterPath), holder.binding.titleView.getText().toString()), holder.getItemViewType(), 13);
        }
    }


    public final TvSeasonAdapter adapter;

    public final TvSeasonAdapter.TvSeasonViewHolder holder;

    public PosterClickListener(final TvSeasonAdapter adapter, final TvSeasonAdapter.TvSeasonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
