/*
 * Passes an operation's failure to a ResultForwarder, together with the stored call info, the
 * target and the task's result.
 */
package o;

public final class ForwardingOperationListener implements OperationListener {
  private ResultForwarder javaFrame;
  private CallInfo customHeaders;
  private ResultTarget repeatedCount;

  public ForwardingOperationListener(ResultForwarder javaFrame, CallInfo customHeaders, ResultTarget repeatedCount) {
    this.javaFrame = javaFrame;
    this.customHeaders = customHeaders;
    this.repeatedCount = repeatedCount;
  }

  @Override
  public final void onError(Operation task, Exception e) {
    // A null task forwards a null result instead of throwing.
    javaFrame.forward(customHeaders, task != null ? task.getResult() : null, e, repeatedCount);
  }
}
