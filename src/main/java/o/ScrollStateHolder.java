/*
 * Holds a mutable ScrollState and resolves one ScrollState from three given states.
 */
package o;

public interface ScrollStateHolder {
    ScrollState getState();

    void setState(ScrollState state);

    ScrollState resolve(ScrollState first, ScrollState second, ScrollState third);
}
