/*
 * Callable that checks the client's remote is ready, then looks up the stored country code in the
 * remote's catalog and returns the result.
 */
package o;

import java.util.concurrent.Callable;

final class VersionBytesCallable implements Callable {
    private final String countryCodeIsoA2;
    private final SdkClient remote;

    @Override
    public final Object call() {
        SdkClient.getRemote(this.remote).checkReady();
        return SdkClient.getRemote(this.remote).getCatalog().lookup(this.countryCodeIsoA2);
    }

    VersionBytesCallable(SdkClient sdkClient, String str) {
        this.countryCodeIsoA2 = str;
        this.remote = sdkClient;
    }
}
