/*
 * Counts the bytes the UTF-8 encoding of a substring would take, without encoding it. Each char is
 * classified by its code unit value, and a surrogate is paired by looking one char ahead.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Utf8 {
    public static final long utf8Length(String string, int beginIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(string, "");
        // A negative endIndex, or one past the string length, throws IllegalArgumentException. A
        // beginIndex at or past endIndex returns 0.
        if (endIndex < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("endIndex < beginIndex: ");
            sb.append(endIndex);
            sb.append(" < ");
            sb.append(0);
            throw new IllegalArgumentException(sb.toString().toString());
        } else if (endIndex <= string.length()) {
            long byteCount = 0;
            while (beginIndex < endIndex) {
                char charAt = string.charAt(beginIndex);
                // Below 128 counts one byte, below 2048 two, and other non-surrogates three; 'é'
                // (233) counts 2.
                if (charAt < 128) {
                    byteCount++;
                } else if (charAt < 2048) {
                    byteCount += 2;
                } else if (charAt < 55296 || charAt > 57343) {
                    byteCount += 3;
                } else {
                    // A valid surrogate pair takes four bytes, a lone surrogate one.
                    int next = beginIndex + 1;
                    char low = next < endIndex ? string.charAt(next) : 0;
                    // A high surrogate followed by a low one counts four and skips both. A lone
                    // low surrogate, or a high one at the end or before a non-low char, counts one
                    // and moves just past it.
                    if (charAt > 56319 || 56320 > low || 57343 < low) {
                        byteCount++;
                        beginIndex = next;
                    } else {
                        byteCount += 4;
                        beginIndex += 2;
                    }
                    continue;
                }
                beginIndex++;
            }
            return byteCount;
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("endIndex > string.length: ");
            sb2.append(endIndex);
            sb2.append(" > ");
            sb2.append(string.length());
            throw new IllegalArgumentException(sb2.toString().toString());
        }
    }
}
