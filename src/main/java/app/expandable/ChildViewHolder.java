/*
 * Gives child rows their own RecyclerView.ViewHolder type, holding only the row view.
 */
package app.expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
