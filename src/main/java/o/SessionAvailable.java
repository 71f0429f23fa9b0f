/*
 * Fixes the three numeric parameters of its parent to constant values.
 */
package o;

public class SessionAvailable extends NumericParameters {

    public SessionAvailable() {
        super(509, 11, 16);
    }
}
