/*
 * Single-method source of an elapsed-time reading in milliseconds.
 */
package o;

public interface ElapsedClock {
    long getElapsedMillis();
}
