/*
 * Builds JavaBean-style accessor names from a field name: a "get" or "is" prefix, then the name
 * with its first character upper-cased when it is an ASCII lowercase letter. Also exposes one
 * shared field-filter instance.
 */
package o;

import com.solretix.dependencies.internal.minidev.asm.FieldFilter;

public class AccessorNames {
    public static final DefaultFieldFilter FILTER = new DefaultFieldFilter();

    public static String getterName(String str) {
        int length = str.length();
        char[] cArr = new char[(length + 3)];
        cArr[0] = 'g';
        cArr[1] = 'e';
        cArr[2] = 't';
        char charAt = str.charAt(0);
        // Only 'a' to 'z' are shifted, by subtracting the space code point (32). So "name" gives
        // "getName", while "_id" keeps its first character and gives "get_id". An empty name
        // throws on charAt(0).
        if (charAt < 'a' || charAt > 'z') {
            cArr[3] = charAt;
        } else {
            cArr[3] = (char) (charAt - ' ');
        }
        for (int i = 1; i < length; i++) {
            cArr[i + 3] = str.charAt(i);
        }
        return new String(cArr);
    }

    public static String booleanGetterName(String str) {
        int length = str.length();
        char[] cArr = new char[(length + 2)];
        cArr[0] = 'i';
        cArr[1] = 's';
        char charAt = str.charAt(0);
        if (charAt < 'a' || charAt > 'z') {
            cArr[2] = charAt;
        } else {
            cArr[2] = (char) (charAt - ' ');
        }
        for (int i = 1; i < length; i++) {
            cArr[i + 2] = str.charAt(i);
        }
        return new String(cArr);
    }

    public static class DefaultFieldFilter implements FieldFilter {
    }
}
