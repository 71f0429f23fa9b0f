/*
 * Copies a whole string into a char array at a given offset.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CharArrayUtils
{
    public static final void copyChars(final String source, final char[] destination, final int offset) {
        final int length = source.length();
        Intrinsics.checkNotNull(source, "");
        // Needs offset plus length to fit in destination, so "abc" at offset 2 needs size 5.
        source.getChars(0, length, destination, offset);
    }
}
