/*
 * Handles taps on crew cards. It asks the holder for its current adapter position and reports the
 * ListItem's payload at that position to the adapter's ItemClickListener.
 */
package app.crew;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class CrewCardClickListener implements View.OnClickListener {
    public final CrewAdapter adapter;
    public final CrewAdapter.CrewViewHolder viewHolder;

    /**
     * A tap is ignored while the holder has no adapter position, such as during removal. Otherwise
     * the listener receives the item payload, the holder's view type and the constant 3.
     */
    @Override
    public final void onClick(View view) {
        CrewAdapter adapter2 = this.adapter;
        CrewAdapter.CrewViewHolder crewViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(adapter2, "this$0");
        Intrinsics.checkNotNullParameter(crewViewHolder, "this$1");
        ItemClickListener itemClickListener = adapter2.itemClickListener;
        if (crewViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
        itemClickListener.onItemClick(adapter2.differ.getCurrentList().get(crewViewHolder.getBindingAdapterPosition()).item, crewViewHolder.getItemViewType(), 3);
    }

    public CrewCardClickListener(CrewAdapter crewAdapter, CrewAdapter.CrewViewHolder crewViewHolder) {
        this.adapter = crewAdapter;
        this.viewHolder = crewViewHolder;
    }
}
