/*
 * Forwards a tap on a person cell to the adapter's ItemClickListener with the item at the holder's
 * current position, the holder's view type and code 7. Each instance is tied to one holder and
 * looks the item up only when the tap happens.
 */
package app.person.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;

public final class PersonClickListener implements View.OnClickListener {
    public final PersonAdapter adapter;
    public final PersonAdapter.PersonViewHolder holder;

    @Override
    public final void onClick(View view) {
        PersonAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        ItemClickListener listener = adapter.itemClickListener;
        int position = holder.getBindingAdapterPosition();
        // A holder that is being removed or waiting for a layout pass has no position, and
        // indexing the list with it would fail, so the tap is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        listener.onItemClick(adapter.differ.getCurrentList().get(position).item, holder.getItemViewType(), 7);
    }

    public PersonClickListener(PersonAdapter adapter, PersonAdapter.PersonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
