/*
 * Forwards each observed LiveData value unchanged to the stored ItemClickHandler's onItemClick.
 * The type 0 branch and the default branch end in the same handler call. The handler must
 * therefore accept whatever value type the observed LiveData emits.
 */
package app.movie.observers;

import androidx.lifecycle.Observer;

import app.function.ItemClickHandler;
import app.media.list.TmdbDefaultListFragment;

import id.Intrinsics;

public final class ItemClickObserver implements Observer {
    public final int type;
    public final ItemClickHandler handler;

    public ItemClickObserver(ItemClickHandler handler, int type) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object value) {

        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.onItemClick(value);
                return;
            }
            default:
                int flags = TmdbDefaultListFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.onItemClick(value);
        }
    }
}
