/*
 * Task that sends its failures to an error sink. handleError offers the throwable to the sink
 * first. It reports the throwable to ErrorReporter with the task's context only when the sink
 * returns false and the caller did not ask to ignore unhandled errors. onComputed ignores the
 * computed value and passes a null throwable to the sink.
 */
package o;

final class ComputeFields<E> extends ChannelTask implements SinkScope<E> {
    @Override
    public final ErrorSink asErrorSink() {
        return (ErrorSink)((SinkChannel)this);
    }
    
    @Override
    public final void onComputed(Object value) {
        ((ErrorSink)this.getErrorSink()).onError((Throwable)null);
    }
    
    @Override
    public final boolean isComputed() {
        return super.isComputed();
    }
    
    @Override
    public final void handleError(Throwable t, boolean ignoreUnhandled) {
        // The sink gets first refusal. The ignoreUnhandled flag only suppresses the fallback
        // report and never stops the sink from being called.
        if (!this.getErrorSink().onError(t) && !ignoreUnhandled) {
            ErrorReporter.report(this.getContext(), t);
        }
    }
    
    public ComputeFields(Transform computable, SinkChannel errorSink) {
        super(computable, errorSink);
    }
}
