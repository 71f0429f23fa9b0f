/*
 * Contract: handle a point against a DrawState, expose a float value, apply itself to a state.
 */
package app;

public interface PointHandler {
    boolean handle(float x, float y, DrawState state);

    float value();

    void apply(DrawState state);
}
