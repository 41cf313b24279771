/*
 * Click callback for a HomeFragment: given Unit, it starts the default-list activity with code 112
 * and the ratings title resource.
 */
package app.ui.nav;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.tmdbdefaultlist.TmdbDefaultListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenRatingsAction extends Lambda implements Function1 {
    public final HomeFragment owner;

    public OpenRatingsAction(HomeFragment homeFragment) {
        super(1);
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Unit) value, "it");
        // The sibling callbacks differ only in code and title: 110 watchlist, 111 favourite, 112
        // ratings.
        TmdbDefaultListActivity.Starter.start(this.owner.requireActivity(), 112, R.string.ratings);
        return Unit.INSTANCE;
    }
}
