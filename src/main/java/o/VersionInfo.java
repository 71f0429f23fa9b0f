package o;

/** Version information. */
public interface VersionInfo {

    /** Get payload. */
    Object getPayload();

    /** Get version name. */
    String getName();

    /** Get version code. */
    int getVersionCode();
}
