/*
 * Forwards a tap on a cast cell to the adapter's ItemClickListener with the Cast captured at bind
 * time, the holder's view type and action code 2.
 */
package app.cast;

import android.view.View;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.ItemClickListener;

public final class CastItemClickListener implements View.OnClickListener {

  public final CastAdapter adapter;
  public final CastAdapter.CellViewHolder holder;
  public final Cast cast;

  public CastItemClickListener(CastAdapter adapter, CastAdapter.CellViewHolder holder, Cast cast) {
    this.adapter = adapter;
    this.holder = holder;
    this.cast = cast;
  }

  @Override
  public final void onClick(View v) {
    CastAdapter this$0 = this.adapter;
    CastAdapter.CellViewHolder this$1 = this.holder;
    Cast cast = this.cast;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(this$1, "this$1");
    Intrinsics.checkNotNullParameter(cast, "$cast");
    ItemClickListener itemClickListener = this$0.itemClickListener;
    int position = this$1.getBindingAdapterPosition();
    // The item comes from the captured cast rather than the current position, so the click is
    // still reported while the holder's position is NO_POSITION.
    itemClickListener.onItemClick(cast, this$1.getItemViewType(), 2);
  }
}
