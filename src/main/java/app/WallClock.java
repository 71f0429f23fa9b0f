/*
 * TimeSource backed by the system clock, returning milliseconds since the epoch.
 */
package app;

public class WallClock implements TimeSource {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
