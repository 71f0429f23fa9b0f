/*
 * A package-private class with no fields and only a no-argument constructor.
 */
package o;

class EmptyHolder {
    public EmptyHolder() {
    }
}
