package app.launch;

import androidx.lifecycle.k0_2;

import b6.z_2;

import com.quavivio.watchlist.ui.launch.LaunchActivity;

import id.i_2;

public final class LaunchTask implements Runnable {
    public final LaunchActivity activity;

    public LaunchTask(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LaunchViewModel viewModel = activity.viewModel;
        // A null view model stops run before any startup job is launched; if i_2.k returns, throw
        // null still raises NullPointerException.
        if (viewModel == null) {
            i_2.k("viewModel");
            throw null;
        }
        // Each startup job runs in the view model's scope with the default context and start mode.
        z_2.g(k0_2.f(viewModel), null, new FirstStartupJob(viewModel, null), 3);
        // The three jobs are launched one after another, with no wait between them.
        z_2.g(k0_2.f(viewModel), null, new SecondStartupJob(viewModel, null), 3);
        z_2.g(k0_2.f(viewModel), null, new ThirdStartupJob(viewModel, null), 3);
    }
}
