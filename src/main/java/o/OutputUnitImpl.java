/*
 * A package-visible concrete subclass of getOutputUnit that adds nothing beyond a no-argument
 * constructor.
 */
package o;

class OutputUnitImpl extends getOutputUnit {
    public OutputUnitImpl() {
    }
}
