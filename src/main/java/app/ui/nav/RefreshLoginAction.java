/*
 * Click callback for a HomeFragment: on a Unit event, it starts ConnectToTmdbCoroutine for the
 * fragment's list view model and returns Unit without waiting.
 */
package app.ui.nav;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
            // Runs in the view model's scope, so the job continues across fragment view changes
            // and is cancelled only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(tmdbUserListViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ConnectToTmdbCoroutine(tmdbUserListViewModel).launchJob(continuation));
            return Unit.INSTANCE;
        }
        // Reached only when the fragment's viewModel was never assigned; throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
