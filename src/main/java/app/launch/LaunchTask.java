package app.launch;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.quavivio.watchlist.ui.launch.LaunchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchTask implements Runnable {
    public final LaunchActivity activity;

    public LaunchTask(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LaunchViewModel viewModel = activity.viewModel;
        // A null view model stops run before any startup job is launched; if Intrinsics.throwUninitializedPropertyAccessException returns, throw
        // null still raises NullPointerException.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each startup job runs in the view model's scope with the default context and start mode.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InitLoggedAccountCoroutine(viewModel).invoke(continuation));
        // The three jobs are launched one after another, with no wait between them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadMediaGenresCoroutine(viewModel).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadSettingsCoroutine(viewModel).invoke(continuation));
    }
}
