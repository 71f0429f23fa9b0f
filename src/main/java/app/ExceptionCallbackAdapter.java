/*
 * Adapts a CompletionListener to a CompletionCallback by forwarding each completion's success flag
 * and exception unchanged.
 */
package app;

public final class ExceptionCallbackAdapter implements CompletionListener {
  private CompletionCallback callback;

  @Override
  public final void onComplete(boolean success, Exception exception) {
    this.callback.invoke(success, exception);
  }

  public ExceptionCallbackAdapter(CompletionCallback callback) {
    this.callback = callback;
  }
}
