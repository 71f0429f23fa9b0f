/*
 * Formats a map entry as key=value text through a shared transformer instance. Array values are
 * printed element by element with Arrays.toString rather than by their identity, so key "a" with
 * new int[]{1, 2} gives "a=[1, 2]".
 */
package o;

import java.util.Arrays;
import java.util.Map;

class EntryStringifier implements Transformer {

    public static final EntryStringifier INSTANCE = new EntryStringifier();

    public EntryStringifier() {
    }

    @Override
    public Object invoke(Object input) {
        // The input must be a Map.Entry whose key is a String or null; a null key prints as
        // "null".
        Map.Entry entry = (Map.Entry)input;
        Checks.checkNotNullParameter(entry, "");
        String s = (String)entry.getKey();
        Object obj = entry.getValue();
        String s1;
        // Each primitive array type needs its own branch because Arrays.toString is overloaded per
        // element type and a single Object check would not match them.
        if(obj instanceof boolean[])
        {
            s1 = Arrays.toString((boolean[])obj);
            Checks.checkNotNullExpressionValue(s1, "");
        } else
        if(obj instanceof char[])
        {
            s1 = Arrays.toString((char[])obj);
            Checks.checkNotNullExpressionValue(s1, "");
        } else
        if(obj instanceof byte[])
        {
            s1 = Arrays.toString((byte[])obj);
            Checks.checkNotNullExpressionValue(s1, "");
        } else
        if(obj instanceof short[])
        {
            s1 = Arrays.toString((short[])obj);
            Checks.checkNotNullExpressionValue(s1, "");
        } else
        if(obj instanceof int[])
        {
            s1 = Arrays.toString((int[])obj);
            Checks.checkNotNullExpressionValue(s1, "");
        } else
        if(obj instanceof float[])
        {
            s1 = Arrays.toString((float[])obj);
            Checks.checkNotNullExpressionValue(s1, "");
        } else
        if(obj instanceof long[])
        {
            s1 = Arrays.toString((long[])obj);
            Checks.checkNotNullExpressionValue(s1, "");
        } else
        if(obj instanceof double[])
        {
            s1 = Arrays.toString((double[])obj);
            Checks.checkNotNullExpressionValue(s1, "");
        } else
        if(obj instanceof Object[])
        {
            // Any reference array lands here after the primitive checks; arrays nested inside it
            // still print with their default toString.
            s1 = Arrays.toString((Object[])obj);
            Checks.checkNotNullExpressionValue(s1, "");
        } else
        {
            // A null value matches none of the instanceof checks, so toString on it throws
            // NullPointerException.
            s1 = ((Object) (obj)).toString();
        }
        return (new StringBuilder()).append(s).append('=').append(s1).toString();
    }
}
