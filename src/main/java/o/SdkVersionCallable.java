/*
 * Produces a byte array for the stored name and verifier when called. It takes an
 * IObjectWrapperStub from the stored NestmsetSdkVersion and calls asInterface() on it. It then
 * fetches a stub again and converts it, through IObjectWrapperStub.extraCallbackWithResult, into a
 * setOnPhotoTapListener whose bytes are returned.
 */
package o;

import java.util.concurrent.Callable;

final class SdkVersionCallable implements Callable<byte[]> {
    private final String name;
    private final SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier verifier;

    private final NestmsetSdkVersion sdkVersion;

    SdkVersionCallable(NestmsetSdkVersion version, SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier verifier, String name) {
        this.verifier = verifier;
        this.name = name;
        this.sdkVersion = version;
    }

    @Override // java.util.concurrent.Callable
    public final byte[] call() {
        IObjectWrapperStub wrapper = NestmsetSdkVersion.ICustomTabsCallback(sdkVersion);
        wrapper.asInterface();
        // Fetched again after asInterface() rather than reusing wrapper. It is passed in a
        // one-element array together with its identity hash.
        IObjectWrapperStub stub = NestmsetSdkVersion.ICustomTabsCallback(sdkVersion);
        setOnPhotoTapListener listener = (setOnPhotoTapListener) IObjectWrapperStub.extraCallbackWithResult(new Object[]{stub}, 1526986606, -1526986595, System.identityHashCode(stub));
        byte[] result = listener.ICustomTabsCallback(verifier, name);
        return result;
    }
}
