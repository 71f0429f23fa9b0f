/*
 * A callback interface with a single no-argument action, fire().
 */
package o;

public interface Trigger {
    void fire();
}
