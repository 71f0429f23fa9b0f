/*
 * Produces DER bytes for an authority and value pair by wrapping them in appendPath. Any exception
 * during wrapping or encoding is caught and turned into a null result, so callers must check for
 * null.
 */
package o;

public class DerEncoder {
    private static byte[] encodeDer(appendPath path) {
        try {
            return path.extraCallbackWithResult("DER");
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encode(encodedAuthority authority, isLocallyAssigned value) {
        try {
            return encodeDer(new appendPath(authority, value));
        } catch (Exception e) {
            return null;
        }
    }
}
