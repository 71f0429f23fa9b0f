/*
 * Runnable that passes the stored verifier and layout to the version's extraCallbackWithResult. It
 * then hands the returned verifier, together with the same layout, to onActivityLayout.
 */
package o;

final class setSdkMetadataBytes implements Runnable {
    private final SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier verifier;
    private final AppBarLayout layout;
    private final NestmsetSdkVersion version;

    setSdkMetadataBytes(NestmsetSdkVersion version, SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier verifier, AppBarLayout layout) {
        this.verifier = verifier;
        this.layout = layout;
        this.version = version;
    }

    @Override
    public final void run() {
        SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier updated = this.version.extraCallbackWithResult(this.verifier, this.layout);
        // Passes the verifier returned on the line above, not this.verifier.
        this.version.onActivityLayout(updated, this.layout);
    }
}
