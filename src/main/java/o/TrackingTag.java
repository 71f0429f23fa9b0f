/*
 * Trackable that reports enabled and visible states and accepts a validator.
 */
package o;

public interface TrackingTag extends Trackable {
    boolean isEnabled();

    boolean isVisible();

    void setValidator(DynamicVarValidator dynamicVarValidator);
}
