/*
 * Marker interface with one implementation, which has no fields and is shared through its static
 * instance.
 */
package app.util.sentinel;

public interface Sentinel {

    public final class EmptySentinel implements Sentinel {
        public static final Sentinel.EmptySentinel instance = new EmptySentinel();
    }
}
