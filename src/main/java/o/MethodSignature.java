/*
 * Holds a string as a char array with its length, a start and end index pair, a target object, and
 * a no-argument method looked up by name on the target's runtime class. An empty name leaves
 * method null, while an unknown name makes the constructor throw.
 */
package o;

import java.lang.reflect.Method;

public class MethodSignature {
    public final int end;

    public final char[] chars;

    private static final Class<?>[] NO_PARAMETER_TYPES = new Class[0];

    public final MethodOwner target;

    public final int length;

    public final int start;
    public final Method method;

    public MethodSignature(final String s, final int start, final int end, final String s2, final MethodOwner target) {
        this.length = s.length();
        this.chars = s.toCharArray();
        this.start = start;
        this.end = end;
        this.target = target;
        // An empty method name means there is no method to look up.
        if (s2.length() == 0) {
            this.method = null;
        } else {
            try {
                // getDeclaredMethod finds only methods declared on the target's own class, of any
                // visibility, and not inherited ones.
                this.method = target.getClass().getDeclaredMethod(s2, NO_PARAMETER_TYPES);
            } catch (final NoSuchMethodException ex) {
                // Wraps the checked exception, so construction fails with an unchecked error when
                // no such method exists.
                throw new RuntimeException(ex);
            }
        }
    }
}
