/*
 * Item callback for a HomeFragment that opens the content-list activity with code 21 for the user
 * list item it receives, then returns Unit.
 */
package app.ui.nav;

import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem;
import com.quavivio.watchlist.ui.list.TmdbContentListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenUserListItemAction extends Lambda implements Function1 {
    public final HomeFragment owner;

    public OpenUserListItemAction(HomeFragment homeFragment) {
        super(1);
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // There is no null check here: a null value passes the cast and goes to the activity
        // launcher as it is.
        TmdbUserListItem tmdbUserListItem = (TmdbUserListItem) value;
        TmdbContentListActivity.Launcher.start(this.owner.requireActivity(), 21, tmdbUserListItem);
        return Unit.INSTANCE;
    }
}
