/*
 * Binder callback stub that holds the review manager, a logger tagged OnRequestInstallCallback and
 * the task source it reports to.
 */
package review;

import logging.Logger;
import service.CallbackStub;
import tasks.TaskSource;

public final class ReviewInstallCallback extends CallbackStub {
    public final ReviewManager manager;
    public final Logger tag;
    public final TaskSource callback;

    public ReviewInstallCallback(ReviewManager manager, TaskSource callback) {
        super();
        this.manager = manager;
        this.tag = new Logger(1, "OnRequestInstallCallback");
        this.callback = callback;
    }
}
