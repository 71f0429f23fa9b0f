/*
 * Bridges a result notification to a request processor: when notified it runs the stored request
 * on the stored pool and hands the outcome to the callback.
 */
package o;

public final class ProcessingTask implements ResultHandler {
    public ProcessingTask(RequestProcessor requestProcessor, Request request, ThreadPool threadPool, Callback callback) {
        this.processor = requestProcessor;
        this.request = request;
        this.pool = threadPool;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean completed, Exception exception) {
        RequestProcessor requestProcessor = this.processor;
        Request request2 = this.request;
        ThreadPool threadPool = this.pool;
        // Only the completed flag reaches process; the exception argument goes unused and the
        // callback gets null as its second argument.
        this.callback.complete(requestProcessor.process(request2, threadPool, completed), null);
    }

    private RequestProcessor processor;
    private Request request;
    private ThreadPool pool;
    private Callback callback;
}
