package app.ui.nav;

import androidx.lifecycle.k0_2;

import b6.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a Unit and starts RefreshLoginCoroutine against the owner's view model. A null argument
 * throws, and an uninitialised viewModel throws before anything launches.
 */
public final class RefreshLoginAction extends Lambda implements Function1 {
    public final HomeFragment owner;

    public RefreshLoginAction(HomeFragment homeFragment) {
        super(1);
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Unit) value, "it");
        TmdbUserListViewModel tmdbUserListViewModel = this.owner.viewModel;
        if (tmdbUserListViewModel != null) {
            z_2.g(k0_2.f(tmdbUserListViewModel), null, new RefreshLoginCoroutine(tmdbUserListViewModel, null), 3);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
