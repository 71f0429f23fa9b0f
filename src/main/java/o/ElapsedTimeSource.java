/*
 * A single-method interface that supplies a time value as a long.
 */
package o;

public interface ElapsedTimeSource {
    long getTime();
}
