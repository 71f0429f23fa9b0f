/*
 * Resolves a fixed set of Charset constants once during class initialization, so callers share the
 * instances without repeated lookups.
 */
package o;

import java.nio.charset.Charset;

public final class WelraLinStepOutputDataOwnerCompanion {
    /**
     * Charset.forName throws if a name is unsupported, which would fail class initialization.
     */
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final Charset UTF_16BE = Charset.forName("UTF-16BE");
    public static final Charset UTF_16LE = Charset.forName("UTF-16LE");
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final Charset UTF_8;

    static {
        // Looked up without keeping the result.
        Charset.forName("Windows-1252");
        UTF_8 = Charset.forName("UTF-8");
    }
}
