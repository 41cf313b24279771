/*
 * Routes one click to one of three handlers chosen by type, with owner and target cast to the
 * classes that case expects. Type 0 hands the popup's current rating to a RatingListener and
 * closes the popup. Type 1 reports a click on a TmdbListAdapter login row. Any other type reports
 * the clicked TvShowAdapter entry. A wrong pairing of type and objects fails with
 * ClassCastException when the view is clicked, not when the listener is built.
 */
package app.rating;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;

import ui.tmdblist.TmdbListAdapter;
import ui.tvshow.TvShowAdapter;

// Shared click handler: type selects the rating popup, TmdbListAdapter or TvShowAdapter case.
public final class DialogClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 have their own cases, so every other value, negative ones included, reaches
        // the TvShowAdapter case.
        switch (type) {
            case 0: {
                RatingListener ratingClickListener = (RatingListener) owner;
                RatingPopup popup = (RatingPopup) target;
                // The rating is delivered before dismiss, so the listener reads the value while
                // the popup still exists.
                ratingClickListener.onRatingSubmitted(popup.rating);
                popup.popupWindow.dismiss();
                return;
            }
            case 1: {
                TmdbListAdapter adapter = (TmdbListAdapter) owner;
                RecyclerView.ViewHolder holder = (TmdbListAdapter.LoginViewHolder) target;
                ItemClickListener itemClickListener = adapter.clickListener;
                holder.getBindingAdapterPosition();
                // No item is passed; the receiver gets the holder's view type and the code 11.
                itemClickListener.onItemClick(null, holder.getItemViewType(), 11);
                return;
            }
            default: {
                TvShowAdapter adapter = (TvShowAdapter) owner;
                RecyclerView.ViewHolder holder = (TvShowAdapter.MediaViewHolder) target;
                ItemClickListener itemClickListener = adapter.itemClickListener;
                // The position is NO_POSITION when the holder has no place in the adapter.
                // Returning here keeps get from being called with -1, which would throw
                // IndexOutOfBoundsException.
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Passes the ListItem payload at that position and the adapter's sourceId, with
                // code 0.
                itemClickListener.onItemClick(adapter.differ.getCurrentList().get(holder.getBindingAdapterPosition()).item, adapter.sourceId, 0);
                return;
            }
        }
    }

    public DialogClickListener(int type, Object owner, Object target) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }
}
