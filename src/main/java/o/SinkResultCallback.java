/*
 * Bridges a ResultCallback to a ResultSink. Each result's status completes the sink through
 * TaskResults.complete, and onFinished calls the Disposer's dispose.
 */
package o;

final class SinkResultCallback extends ResultCallback
{
    final ResultSink resultSink;
    final Disposer disposer;
    
    SinkResultCallback(final ResultSink resultSink, final Disposer disposer) {
        this.resultSink = resultSink;
        this.disposer = disposer;
    }
    
    @Override
    public final void onFinished() {
        this.disposer.dispose();
    }
    
    @Override
    public final void onResult(final CallResult callResult) {
        // Only the status is forwarded; the rest of the CallResult is dropped.
        TaskResults.complete(callResult.getStatus(), this.resultSink);
    }
}
