/*
 * Runs one SDK request on a worker thread. It waits for the client's service to be ready, sends
 * the request id through the service's dispatch, and wraps the returned Bundle in a BundleResult.
 */
package o;

import android.os.Bundle;

import java.util.concurrent.Callable;

final class BundleCallable implements Callable {
    private final SdkRequest request;
    private final SdkClient client;

    @Override
    public final Object call() {
        SdkClient client = this.client;
        SdkRequest request = this.request;
        // Readiness is ensured before the dispatch below, and the service is fetched again
        // afterwards rather than reused.
        SdkClient.getService(client).ensureReady();
        SdkService service = SdkClient.getService(client);
        String id = request.id;
        return new BundleResult((Bundle) SdkService.dispatch(new Object[]{service, id}, 1841712610, -1841712596, System.identityHashCode(service)));
    }

    BundleCallable(SdkClient sdkClient, SdkRequest sdkRequest) {
        this.request = sdkRequest;
        this.client = sdkClient;
    }
}
