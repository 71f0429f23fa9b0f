/*
 * Runnable that, when run, builds a RequestMessage carrying the stored RequestCallback and passes
 * the builder to the Sender together with the ErrorCallback.
 */
package o;

public final class SendTask implements Runnable {
  private Sender sender;
  private RequestCallback callback;
  private ErrorCallback errorCallback;

  public SendTask(Sender sender2, RequestCallback requestCallback, ErrorCallback errorCallback2) {
    this.sender = sender2;
    this.callback = requestCallback;
    this.errorCallback = errorCallback2;
  }

  @Override
  public final void run() {
    Sender sender2 = this.sender;
    RequestCallback requestCallback = this.callback;
    ErrorCallback errorCallback2 = this.errorCallback;
    RequestMessage.Builder defaultInstance = RequestMessage.newBuilder();
    // copyOnWrite runs before the static setter writes straight into the builder's instance field.
    defaultInstance.copyOnWrite();
    RequestMessage.setCallback((RequestMessage) defaultInstance.instance, requestCallback);
    sender2.send(defaultInstance, errorCallback2);
  }
}
