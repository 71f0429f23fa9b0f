/*
 * Interface with one method reporting whether the implementer is active.
 */
package o;

public interface Sink {
    boolean isActive();
}
