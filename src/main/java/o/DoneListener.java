/*
 * Single callback method with no arguments and no result.
 */
package o;

public interface DoneListener {
    void onDone();
}
