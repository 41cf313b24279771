/*
 * Long-click handler for a MediaViewHolder row. It forwards the row's TV show to the adapter's
 * ItemClickListener with the fixed arguments 1 and 18 and consumes the event.
 */
package ui.tvshow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class MediaLongClickListener implements View.OnLongClickListener {
	public final TvShowAdapter adapter;
	public final TvShowAdapter.MediaViewHolder holder;

	public MediaLongClickListener(TvShowAdapter adapter, TvShowAdapter.MediaViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final boolean onLongClick(View view) {
		TvShowAdapter adapter = this.adapter;
		RecyclerView.ViewHolder holder = this.holder;
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		Intrinsics.checkNotNullParameter(holder, "this$1");
		ItemClickListener itemClickListener = adapter.itemClickListener;
		// When the holder is no longer bound to a position, nothing is forwarded, but the long
		// click is still reported as handled by returning true.
		if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return true;
		itemClickListener.onItemClick(adapter.differ.getCurrentList().get(holder.getBindingAdapterPosition()).item, 1, 18);
		return true;
	}
}
