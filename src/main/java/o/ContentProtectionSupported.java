/*
 * Subclass that passes the fixed values 677, 11 and 24 to the CoupledSinkSupportedAtSource
 * constructor.
 */
package o;

public class ContentProtectionSupported extends CoupledSinkSupportedAtSource {
    public ContentProtectionSupported() {
        super(677, 11, 24);
    }
}
