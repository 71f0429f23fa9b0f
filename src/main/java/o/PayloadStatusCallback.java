/*
 * Turns a service callback that reports a status and a ResultPayload into completion of a
 * ResultSink through PayloadResults.completeWithPayload. The Bundle argument is ignored.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class PayloadStatusCallback extends ServiceCallbacksAdapter
{
    private final ResultSink resultSink;
    
    public PayloadStatusCallback(final ResultSink resultSink) {
        this.resultSink = resultSink;
    }
    
    @Override
    public final void onStatusWithPayload(final Status status, final ResultPayload payload, final Bundle bundle) {
        PayloadResults.completeWithPayload(status, payload, this.resultSink);
    }
}
