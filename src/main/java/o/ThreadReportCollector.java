/*
 * Turns the queue-based ThreadReportKtDsl API into a suspending collect that returns an Outcome of
 * either an Exception or a Stacktrace.
 */
package o;

public final class ThreadReportCollector implements ReportCollector {
    private final ThreadReportKtDsl dsl;

    public ThreadReportCollector(ThreadReportKtDsl threadReportKtDsl) {
        Utility.checkParameter(threadReportKtDsl, "");
        this.dsl = threadReportKtDsl;
    }

    @Override
    public final Object collect(ThreadReport threadReport, Resumable<? super Outcome<? extends Exception, ? extends Stacktrace>> continuation) {
        // Wraps the intercepted caller continuation, so the ResultContinuationCallback below
        // resumes the caller through this wrapper.
        ContinuationWrapper continuationWrapper = new ContinuationWrapper<>(CoroutineUtils.intercept(continuation), 1);
        continuationWrapper.init();
        ResultCallback resultContinuationCallback = new ResultContinuationCallback((ContinuationRef) continuationWrapper);
        ThreadReportKtDsl threadReportKtDsl = this.dsl;
        // The report is handled later by the DSL's task queue, and the callback in the task
        // carries the result back to the wrapper.
        threadReportKtDsl.taskQueue.enqueue(new ThreadReportKtDsl$5(threadReportKtDsl, resultContinuationCallback, threadReport));
        // Returns the outcome if the callback already resumed the wrapper; otherwise returns
        // COROUTINE_SUSPENDED, and the caller is resumed later through the callback.
        Object result = continuationWrapper.getResult();
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            Utility.checkParameter(continuation, "");
        }
        return result;
    }
}
