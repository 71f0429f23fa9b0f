/*
 * Subclass passing five fixed constants to its superclass constructor.
 */
package o;

public abstract class CoupledSinkBase extends setContentProtectionSupported {
    CoupledSinkBase() {
        super(701, 13, 32, 32, 24);
    }
}
