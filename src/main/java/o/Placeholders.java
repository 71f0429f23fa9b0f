/*
 * Builds two constant strings once at class load: ten H characters, and two such runs joined by a
 * newline, 21 characters in all.
 */
package o;

import kotlin.text.StringsKt;

public final class Placeholders
{
    private static final String TEN_H;
    private static final String TWO_LINES;
    
    static {
        // TWO_LINES is built from TEN_H, so TEN_H must be assigned first in this block.
        TEN_H = StringsKt.repeat((CharSequence)"H", 10);
        final StringBuilder sb = new StringBuilder();
        sb.append(Placeholders.TEN_H);
        sb.append('\n');
        sb.append(Placeholders.TEN_H);
        TWO_LINES = sb.toString();
    }
    
    public static final String twoLines() {
        return Placeholders.TWO_LINES;
    }
    
    public static final String tenH() {
        return Placeholders.TEN_H;
    }
}
