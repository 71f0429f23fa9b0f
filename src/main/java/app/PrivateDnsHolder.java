/*
 * Declares an empty HolderBase subclass with only a no-argument constructor.
 */
package app;

final class PrivateDnsHolder extends HolderBase {

    public PrivateDnsHolder() {
    }
}
