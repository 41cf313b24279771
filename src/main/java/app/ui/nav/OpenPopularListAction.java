/*
 * Click callback for a HomeFragment that opens the content-list activity with code 20 and no list
 * item, returning Unit.
 */
package app.ui.nav;

import com.quavivio.watchlist.ui.list.TmdbContentListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenPopularListAction extends Lambda implements Function1 {
    public final HomeFragment owner;

    public OpenPopularListAction(HomeFragment homeFragment) {
        super(1);
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Unit) value, "it");
        // The null item is what separates this from OpenUserListItemAction, which passes code 21
        // with the tapped item.
        TmdbContentListActivity.Launcher.start(this.owner.requireActivity(), 20, null);
        return Unit.INSTANCE;
    }
}
