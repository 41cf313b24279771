/*
 * Declares one method that returns a Task yielding the heartbeat header string.
 */
package heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatHeaderProvider {

    Task<String> getHeartBeatsHeader();

}
