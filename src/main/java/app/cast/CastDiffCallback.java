/*
 * Tells the differ that two cast list items are the same entry when their ids match, and unchanged
 * when they are equal as whole objects.
 */
package app.cast;

import androidx.recyclerview.widget.DiffUtil;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

/** Compares cast list items for the list differ. */
public final class CastDiffCallback extends DiffUtil.ItemCallback<ListItem<Cast>> {

  @Override
  public final boolean areContentsTheSame(ListItem<Cast> oldItem, ListItem<Cast> newItem) {
    return Intrinsics.areEqual(oldItem, newItem);
  }

  @Override
  public final boolean areItemsTheSame(ListItem<Cast> oldItem, ListItem<Cast> newItem) {
    return oldItem.id == newItem.id;
  }
}
