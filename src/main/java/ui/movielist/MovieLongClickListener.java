/*
 * Handles long presses on MovieListAdapter media rows by passing the pressed row's movie to the
 * adapter's ItemClickListener with the arguments 0 and 18. The position is read when the press
 * happens, not when the holder was built, so it follows the row after the list changes.
 */
package ui.movielist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;

public final class MovieLongClickListener implements View.OnLongClickListener {
    public final MovieListAdapter.MediaViewHolder holder;
    public final MovieListAdapter adapter;

    public MovieLongClickListener(MovieListAdapter movieListAdapter, MovieListAdapter.MediaViewHolder mediaViewHolder) {
        this.adapter = movieListAdapter;
        this.holder = mediaViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        MovieListAdapter movieListAdapter = this.adapter;
        MovieListAdapter.MediaViewHolder mediaViewHolder = this.holder;
        ItemClickListener itemClickListener = movieListAdapter.itemClickListener;
        // The position is NO_POSITION while the row is being removed or before layout. Returning
        // true still consumes the press, so no ordinary click fires after it.
        if (mediaViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return true;
        itemClickListener.onItemClick(movieListAdapter.differ.getCurrentList().get(mediaViewHolder.getBindingAdapterPosition()).item, 0, 18);

        return true;
    }
}
