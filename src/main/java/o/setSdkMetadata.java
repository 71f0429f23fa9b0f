/*
 * Runnable that fetches an object from the stored version through its static ICustomTabsCallback
 * accessor, calls asInterface on it, and then calls extraCallback with the stored verifier and
 * name.
 */
package o;

final class setSdkMetadata implements Runnable {
    private final SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier verifier;
    private final String name;
    private final NestmsetSdkVersion version;

    setSdkMetadata(NestmsetSdkVersion version, SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier verifier, String name) {
        this.verifier = verifier;
        this.name = name;
        this.version = version;
    }

    @Override
    public final void run() {
        // The accessor is called again on the next line rather than its result being kept.
        NestmsetSdkVersion.ICustomTabsCallback(this.version).asInterface();
        NestmsetSdkVersion.ICustomTabsCallback(this.version).extraCallback(this.verifier, this.name);
    }
}
