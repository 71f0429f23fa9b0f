/*
 * Callback contract to pick against a target with an integer value.
 */
package o;

public interface Picker
{
    void pick(final PickTarget target, final int value);
}
