/*
 * Routes a click on a card view to the owning adapter's ItemClickListener, with the integer type
 * choosing how the stored adapter and holder are cast: 0 for a CastAdapter card, anything else for
 * a TmdbListAdapter list row. CastAdapter.CardViewHolder creates one with type 0 in its
 * constructor, so the listener is bound once per holder and looks up its item at click time.
 */
package app.cast;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import ui.tmdblist.TmdbListAdapter;

/** Click listener for card items; the type selects which adapter it serves. */
public final class CardClickListener implements View.OnClickListener {

  /**
   * Selects the branch in onClick; the adapter and holder must be of the classes that branch casts
   * to, or onClick throws a ClassCastException.
   */
  public final int type;
  public final RecyclerView.Adapter adapter;
  public final RecyclerView.ViewHolder viewHolder;

  public CardClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int type) {
    this.type = type;

    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View v) {
    switch (type) {
      case 0:
        CastAdapter this$0 = ((CastAdapter) this.adapter);
        CastAdapter.CardViewHolder this$1 = ((CastAdapter.CardViewHolder) this.viewHolder);
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        ItemClickListener itemClickListener = this$0.itemClickListener;
        // Position is read when the click happens, so it follows later moves; NO_POSITION (-1)
        // means the holder is detached or awaiting layout, and the click is dropped instead of
        // indexing the list with -1.
        int position = this$1.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          break;
        }
        // Sends the cast item at that position with the holder's view type and action code 2.
        itemClickListener.onItemClick(this$0.differ.getCurrentList().get(position).item, this$1.getItemViewType(), 2);
        break;
      default:
        TmdbListAdapter listAdapter = ((TmdbListAdapter) this.adapter);
        TmdbListAdapter.DefaultListViewHolder listHolder = ((TmdbListAdapter.DefaultListViewHolder) this.viewHolder);
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        Intrinsics.checkNotNullParameter(listHolder, "this$1");
        ItemClickListener clickListener = listAdapter.clickListener;
        int position2 = listHolder.getBindingAdapterPosition();
        // Reports the click with no item, only the view type and action code 19.
        clickListener.onItemClick(null, listHolder.getItemViewType(), 19);
        break;
    }
  }
}
