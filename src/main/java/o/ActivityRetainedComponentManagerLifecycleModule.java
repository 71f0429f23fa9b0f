/*
 * TimeProvider whose now() returns wall-clock milliseconds since the Unix epoch from
 * System.currentTimeMillis.
 */
package o;

public class ActivityRetainedComponentManagerLifecycleModule implements TimeProvider {

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
