/*
 * Holds two shared MethodRef constants, one for getFirst and one for getLast. The static
 * initializer builds both once, and first() and last() return them unchanged.
 */
package o;

public final class Accessors {
    private static final MethodRef FIRST;
    private static final MethodRef LAST;

    public static final MethodRef last() {
        return LAST;
    }

    public static final MethodRef first() {
        return FIRST;
    }

    static {
        MethodRef methodRef = new MethodRef("getFirst", false);
        // Each reference goes through Checks.matches before it is stored. The result of that call
        // is not used.
        Checks.matches(methodRef, "");
        FIRST = methodRef;
        MethodRef methodRef2 = new MethodRef("getLast", false);
        Checks.matches(methodRef2, "");
        LAST = methodRef2;
    }
}
