/*
 * Callable that stores one heartbeat, stamped with the current time in milliseconds, into the
 * controller's storage. HeartBeatController queues it on its single-thread executor.
 */
package heartbeat;

import java.util.concurrent.Callable;

public final class HeartBeatWriteTask implements Callable<Object> {
    public final HeartBeatController controller;

    public HeartBeatWriteTask(HeartBeatController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        HeartBeatController controller = this.controller;
        // Locking on the controller keeps this store from overlapping any other code that
        // synchronizes on the same controller.
        synchronized (controller) {
            HeartBeatStorage heartBeatStorage = controller.storageProvider.get();
            long now = System.currentTimeMillis();
            heartBeatStorage.storeHeartBeat(controller.userAgentProvider.get().a(), now);
            // Callable requires a return value, and null means nothing to report.
            return null;
        }
    }

}
