/*
 * Appends every string in parts to the given builder in order and returns that same builder, after
 * handing both arguments to getGroupOfPlatformPermission.extraCallback.
 */
package o;

public class setConfiguration extends controlTransfer {
    public static final StringBuilder onActivityResized(StringBuilder sb, String... parts) {
        getGroupOfPlatformPermission.extraCallback(sb, "");
        getGroupOfPlatformPermission.extraCallback(parts, "");
        int length = parts.length;
        for (int i = 0; i < length; i++) {
            sb.append(parts[i]);
        }
        return sb;
    }
}
