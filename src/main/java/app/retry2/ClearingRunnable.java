package app.retry2;

import tasks.BackoffTask;

/**
 * Wraps a backoff task so each run first clears the owning RetryState's pending future.
 */
public final class ClearingRunnable implements Runnable {
    public final RetryState state;
    public final Runnable task;

    public ClearingRunnable(RetryState state, BackoffTask task) {
        this.state = state;
        this.task = task;
    }

    // Forget the pending future before the task runs, so a new one can be scheduled.
    @Override
    public final void run() {
        this.state.scheduledTask = null;
        this.task.run();
    }

}
