/*
 * Owns one StateHolder, created with the object and exposed through getState.
 */
package app;

public final class TrimPathState {
    private final StateHolder state = new StateHolder();

    public final StateHolder getState() {
        return this.state;
    }
}
