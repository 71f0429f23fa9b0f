/*
 * Builds lookup tables indexed by char code for escaping JSON strings, and uses the string table
 * to write a quoted, escaped copy of a string. It also parses the exact literals true and false.
 * Both tables cover only codes 0 to 92, so any character outside that range or with a null entry
 * is copied unchanged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class JsonEscapes {
    private static final String[] escapes;
    private static final byte[] escapeFlags;

    static {
        int index = 0;
        String[] table = new String[93];
        // Control characters get six-character unicode escapes
        for (int i = 0; i < 32; i++) {
            // Each control code becomes four lowercase hex digits. Digits below 10 are offset from
            // '0' and the rest from 'a', so 31 gives 001f after the backslash-u prefix.
            int d1 = i >> 12 & 0xf;
            char c1 = (char) (d1 < 10 ? d1 + 48 : d1 + 87);
            int d2 = i >> 8 & 0xf;
            char c2 = (char) (d2 < 10 ? d2 + 48 : d2 + 87);
            int d3 = i >> 4 & 0xf;
            char c3 = (char) (d3 < 10 ? d3 + 48 : d3 + 87);
            int d4 = i & 0xf;
            char c4 = (char) (d4 < 10 ? d4 + 48 : d4 + 87);
            table[i] = "\\u" + c1 + c2 + c3 + c4;
        }
        // These seven characters get short escapes, overwriting the unicode form the loop gave
        // tab, newline, carriage return, backspace and form feed.
        table['\"'] = "\\\"";
        table['\\'] = "\\\\";
        table['\t'] = "\\t";
        table['\b'] = "\\b";
        table['\n'] = "\\n";
        table['\r'] = "\\r";
        table['\f'] = "\\f";
        escapes = table;
        byte[] flags = new byte[93];
        // Reuses index from the top of the block. Every control code gets flag 1, and the seven
        // short-escape characters get distinct nonzero values.
        for (; index < 32; index++) {
            flags[index] = 1;
        }
        flags['\"'] = (byte) 34;
        flags['\\'] = (byte) 92;
        flags['\t'] = (byte) 116;
        flags['\b'] = (byte) 98;
        flags['\n'] = (byte) 110;
        flags['\r'] = (byte) 114;
        flags['\f'] = (byte) 102;
        escapeFlags = flags;
    }

    public static final String[] escapes() {
        return escapes;
    }

    public static final byte[] escapeFlags() {
        return escapeFlags;
    }

    public static final void appendQuoted(StringBuilder builder, String string) {
        Intrinsics.checkNotNullParameter(builder, "");
        Intrinsics.checkNotNullParameter(string, "");
        builder.append('\"');
        // lastPos marks where the not-yet-copied run starts. For a"b, the code copies a, appends
        // the quote escape, sets lastPos to 2, and the tail copy then adds b.
        int lastPos = 0;
        int i = 0;
        int i2 = string.length();
        while (i < i2) {
            char c = string.charAt(i);
            String escape = c < escapes.length ? JsonEscapes.escapes[c] : null;
            if (escape != null) {
                builder.append((CharSequence) string, lastPos, i);
                builder.append(escape);
                lastPos = i + 1;
            }
            i++;
        }
        // lastPos stays 0 only when nothing was escaped, so the whole string goes in with one
        // append.
        if (lastPos != 0) {
            builder.append((CharSequence) string, lastPos, string.length());
        } else {
            builder.append(string);
        }
        builder.append('\"');
    }

    public static final Boolean parseBoolean(String string) {
        Intrinsics.checkNotNullParameter(string, "");
        // The match is case-sensitive, so any other text, such as True, yields null.
        return Intrinsics.areEqual(string, "true") ? Boolean.TRUE : Intrinsics.areEqual(string, "false") ? Boolean.FALSE : null;
    }
}
