/*
 * Callable that waits for the SDK service to be ready, then sends an API request built from three
 * strings.
 */
package o;

import java.util.concurrent.Callable;

final class SdkCallable implements Callable {
    private final String first;
    private final String second;
    private final String third;
    private final SdkClient client;

    @Override
    public final Object call() {
        SdkClient.getService(this.client).ensureReady();
        // The arguments pass in constructor order: first, second, third.
        return SdkClient.getService(this.client).getApi().request(this.first, this.second, this.third);
    }

    SdkCallable(SdkClient sdkClient, String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.client = sdkClient;
    }
}
