/*
 * Response callback that holds a runner, an operation, its extras and a result callback, then
 * routes each response: data goes to the runner's dispatcher, absence goes straight back to the
 * caller.
 */
package common;

public final class ResponseHandler implements ResponseCallback {
    public ResponseHandler(OperationRunner runner, Operation operation, OperationExtras extras, ResultCallback callback) {
        this.runner = runner;
        this.operation = operation;
        this.extras = extras;
        this.callback = callback;
    }

    private OperationRunner runner;
    private Operation operation;
    private OperationExtras extras;
    private ResultCallback callback;

    @Override
    public final void onResponse(Response response, final Exception exc) {
        OperationRunner runner = this.runner;
        Operation operation = this.operation;
        OperationExtras extras = this.extras;
        ResultCallback callback = this.callback;
        if (response != null) {
            Dispatcher dispatcher = runner.dispatcher;
            ResultForwarder forwarder = new ResultForwarder(runner, callback, operation);
            // Processing runs as a task on the dispatcher's executor, with the forwarder carrying
            // its outcome back through the runner.
            dispatcher.executor.submit(new Dispatcher$1(dispatcher, operation, extras, response, forwarder));
        } else {
            callback.onResult(null, exc);
        }
    }
}
