/*
 * Declares a package-private class with no state and only a no-argument constructor.
 */
package o;

class EmptyLocale {
    public EmptyLocale() {
    }
}
