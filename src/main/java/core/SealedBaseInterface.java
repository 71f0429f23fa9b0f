/*
 * Concrete, package-private subclass of TransferBase with only an empty public constructor.
 */
package core;

class SealedBaseInterface extends TransferBase {
    public SealedBaseInterface() {
    }
}
