/*
 * Abstract contract: an activity check and two ways to post a Runnable.
 */
package o;

public abstract class TaskScheduler {

    public abstract boolean isActive();

    public abstract void post(Runnable runnable);

    public abstract void postIdle(Runnable runnable);
}
