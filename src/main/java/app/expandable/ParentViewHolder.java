package app.expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Notified when this parent is expanded or collapsed.
     **/
    public ExpandCollapseListener mParentListener;
    /**
     * Starts false unless set elsewhere, so the first click on a fresh holder expands it.
     */
    public boolean mExpanded;

    /**
     * @param itemView The {@link View} being hosted in this ViewHolder
     */
    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped before setExpanded runs, and setExpanded receives the previous
        // state. Passing true means the row was expanded and is now collapsing, as the setExpanded
        // contract describes.
        if (mExpanded) {
            mExpanded = false;
            setExpanded(true);

            // The listener is optional. With none set, only the flag and the view change.
            if (mParentListener != null) {
                mParentListener.onParentCollapsed(getAdapterPosition());
            }
        } else {
            mExpanded = true;
            setExpanded(false);

            if (mParentListener != null) {
                mParentListener.onParentExpanded(getAdapterPosition());
            }
        }
    }

    /**
     * This method is called in {@link ParentViewHolder#onClick(View)},
     * and must update the {@link ParentViewHolder}'s Expanded View to reflect
     * the parent's "expanded" state.
     * <p>
     * Typically, the implementation of this method will have an expanded view
     * (one that is visible when expanded is true) and a collapsed view (one that is
     * visible when expanded is false).  On every expand event, the expanded view should
     * swap with the collapsed view.
     *
     * @param expanded
     *         A boolean representing the cell's current expanded state.
     *         Calls to this method should indicate the change made to the
     *         expanded state (if expanded is true, the view was just collapsed)
     */
    public abstract void setExpanded(boolean expanded);

    public interface ExpandCollapseListener {

        /**
         * Called when a parent {@link RecyclerView.ViewHolder} is expanded.
         *
         * @param parentPosition The position of the parent that was expanded.
         */
        void onParentExpanded(int parentPosition);

        /**
         * Called when a parent {@link RecyclerView.ViewHolder} is collapsed.
         *
         * @param parentPosition The position of the parent that was collapsed.
         */
        void onParentCollapsed(int parentPosition);
    }
}
