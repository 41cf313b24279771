/*
 * Click handler for a person row in SearchResultsAdapter. It sends the bound TmdbPerson, the
 * holder's view type and the code 7 to the adapter's ItemClickListener.
 */
package app.search2;

import android.view.View;

import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import app.ui.base.ItemClickListener;

public final class PersonClickListener implements View.OnClickListener {
    public final SearchResultsAdapter this$0;
    public final SearchResultsAdapter.ItemViewHolder holder;
    public final TmdbPerson person;

    @Override
    public final void onClick(View view) {
        ItemClickListener itemClickListener = this.this$0.itemClickListener;
        this.holder.getBindingAdapterPosition();
        // The view type is read from the holder when the click happens, not when the listener is
        // built.
        itemClickListener.onItemClick(person, this.holder.getItemViewType(), 7);
    }

    public PersonClickListener(SearchResultsAdapter searchResultsAdapter, SearchResultsAdapter.ItemViewHolder itemViewHolder, TmdbPerson $tmdbPerson) {
        this.this$0 = searchResultsAdapter;
        this.holder = itemViewHolder;
        this.person = $tmdbPerson;
    }
}
