/*
 * Stores heartbeats and builds a heartbeat header on a background thread. registerHeartBeat queues
 * a HeartBeatWriteTask and getHeartBeatsHeader queues a HeartBeatCollectTask, both on one shared
 * executor, so they run one at a time in submission order. Both methods first call
 * j0.h_2.a(context) and skip the executor when it returns false. Registering also requires at
 * least one registrant.
 */
package heartbeat;

import android.content.Context;

import e6.l_2;
import e6.z_2;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeartBeatController implements HeartBeatHeaderProvider, HeartBeatProvider {

    public static final HeartBeatRejectionHandler REJECTION_HANDLER;
    public final n9.b_2<HeartBeatStorage> storageProvider;
    public final Set<HeartBeatRegistrant> heartBeatInfos;
    public final Executor executor;
    public final n9.b_2<u9.g_2> userAgentProvider;
    public final Context context;

    public HeartBeatController(Context context, String sdkName, Set<HeartBeatRegistrant> heartBeatInfos, n9.b_2<u9.g_2> userAgentProvider) {
        // Each get() on this provider builds a new HeartBeatStorage for the same context and SDK
        // name, so no storage exists until a task asks for one.
        n9.b_2<HeartBeatStorage> storageProvider = () -> new HeartBeatStorage(context, sdkName);
        // Zero core threads, a maximum of one and an unbounded queue mean a single worker runs
        // queued tasks in order and ends after 30 idle seconds. The rejection handler is reached
        // only if the executor refuses a task.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), REJECTION_HANDLER);
        this.storageProvider = storageProvider;
        this.heartBeatInfos = heartBeatInfos;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    @Override
    public final z_2 getHeartBeatsHeader() {
        // When the check fails, the result comes from l_2.e with an empty string, and no task is
        // queued.
        if (!j0.h_2.a(context)) {
            return l_2.e("");
        }
        Executor executor = this.executor;
        // The task holds the controller so it can reach the shared storage provider and user-agent
        // provider.
        HeartBeatCollectTask r = new HeartBeatCollectTask(this);
        return l_2.c(r, executor);
    }

    public final void registerHeartBeat() {
        // A Set's size is never negative, so this test only catches an empty registrant set.
        if (heartBeatInfos.size() <= 0) {
            l_2.e(null);
            return;
        }
        if (!j0.h_2.a(context)) {
            l_2.e(null);
            return;
        }
        Executor executor = this.executor;
        HeartBeatWriteTask heartBeatWriteTask = new HeartBeatWriteTask(this);
        // The result is not kept; the caller learns nothing about when or whether the write
        // finishes.
        l_2.c(heartBeatWriteTask, executor);
    }

    // Not meant to be called; always throws.
    public HeartBeatController() {
        throw null;
    }

    static {
        REJECTION_HANDLER = new HeartBeatRejectionHandler();
    }

}
