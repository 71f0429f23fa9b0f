/*
 * Callback adapter that captures a runner, an operation and a result callback at construction and,
 * on each payload, hands all of them plus the payload and any exception to the runner.
 */
package common;

public final class PayloadHandler implements PayloadCallback {
    private Operation operation;
    private OperationRunner runner;
    private ResultCallback callback;

    public PayloadHandler(OperationRunner runner, Operation operation, ResultCallback callback) {
        this.runner = runner;
        this.operation = operation;
        this.callback = callback;
    }

    @Override
    public final void onPayload(Payload payload, final Exception exc) {
        OperationRunner runner = this.runner;
        Operation operation = this.operation;
        ResultCallback callback = this.callback;
        runner.onPayloadReady(operation, payload, exc, callback);
    }
}
