package heartbeat;

import e6.z_2;

/**
 * HeartBeatController implements this and builds the header on its own executor.
 */
public interface HeartBeatHeaderProvider {

    z_2 getHeartBeatsHeader();

}
