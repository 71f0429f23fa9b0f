/*
 * Turns service callbacks that report a status plus a boolean flag into completion of a ResultSink
 * through TaskResults.completeWithFlag. The Bundle argument is ignored in both callbacks.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class FlagStatusCallback extends ServiceCallbacksAdapter
{
    private final ResultSink resultSink;
    
    FlagStatusCallback(final ResultSink resultSink) {
        this.resultSink = resultSink;
    }
    
    @Override
    public final void onStatusWithFlag(final Status status, final boolean flag, final Bundle bundle) {
        TaskResults.completeWithFlag(status, flag, this.resultSink);
    }
    
    @Override
    public final void onCodeWithFlag(final int statusCode, final boolean flag, final Bundle bundle) {
        // The bare code is wrapped in a Status, so both callbacks complete the sink in the same
        // form.
        TaskResults.completeWithFlag(new Status(statusCode), flag, this.resultSink);
    }
}
