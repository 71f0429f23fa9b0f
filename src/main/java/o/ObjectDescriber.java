package o;

public class ObjectDescriber
{

    /**
     * Append the type of `object` to `dst`, followed by '{' and the object's `identityHashCode` in hex.
     */
    public static void appendObjectDescription(Object object, StringBuilder dst) {
        if (object == null) {
            dst.append("null");
            return;
        }
        String str = object.getClass().getSimpleName();
        // Anonymous classes have an empty simple name. For them, the binary name with its package
        // cut off is used, so "a.b.Outer$1" becomes "Outer$1".
        if (str == null || str.length() <= 0) {
            str = object.getClass().getName();
            int n = str.lastIndexOf('.');
            if (n > 0) {
                str = str.substring(n + 1);
            }
        }
        dst.append(str);
        dst.append('{');
        dst.append(Integer.toHexString(System.identityHashCode(object)));
    }
}
