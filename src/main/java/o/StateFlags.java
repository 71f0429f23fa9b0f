/*
 * Five boolean status queries. Implementations decide whether more than one can be true at a time.
 */
package o;

public interface StateFlags {
    boolean isBlocked();

    boolean isCancelled();

    boolean isDone();

    boolean isPaused();

    boolean isRunning();
}
