/*
 * Diff rules for TvShowAdapter: two entries are the same row when their ListItem ids match, and
 * they are unchanged when the ListItem objects are equal.
 */
package ui.tvshow;

import androidx.recyclerview.widget.DiffUtil;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class TvShowDiffCallback extends DiffUtil.ItemCallback<ListItem<TmdbTvShow>> {

    @Override
    public boolean areItemsTheSame(ListItem<TmdbTvShow> oldItem, ListItem<TmdbTvShow> newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(ListItem<TmdbTvShow> oldItem, ListItem<TmdbTvShow> newItem) {
        // areEqual is a null-safe equals, so content equality rests on ListItem's equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
