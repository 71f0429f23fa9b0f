/*
 * Holder pairing an operating system family with its version, as a CrashIdBase subtype.
 */
package o;

public class OsInfo extends CrashIdBase {
    private final String family;
    private final String version;

    public OsInfo(String family, String version) {
        this.family = family;
        this.version = version;
    }
}
