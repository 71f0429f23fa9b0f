/*
 * Interface that reports whether each of two separate boolean states is present.
 */
package o;

public interface BooleanStateProvider {
    boolean hasFirst();

    boolean hasSecond();
}
