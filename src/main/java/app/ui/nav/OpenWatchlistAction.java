/*
 * Click callback for a HomeFragment: given Unit, it starts the default-list activity with code 110
 * and the watchlist title resource.
 */
package app.ui.nav;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.tmdbdefaultlist.TmdbDefaultListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenWatchlistAction extends Lambda implements Function1 {
    public final HomeFragment owner;

    public OpenWatchlistAction(HomeFragment homeFragment) {
        super(1);
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Unit) value, "it");
        // Like the other default-list callbacks, this fails if the fragment is detached, since
        // requireActivity then throws.
        TmdbDefaultListActivity.Starter.start(this.owner.requireActivity(), 110, R.string.watchlist);
        return Unit.INSTANCE;
    }
}
