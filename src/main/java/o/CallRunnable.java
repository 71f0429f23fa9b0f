/*
 * Runs one task through the host's service and reports a single outcome to the host's callbacks:
 * cancelled before the call, an error, or success with the result.
 */
package o;

final class CallRunnable implements Runnable {
  final CallHost host;
  final CallableTask task;

  CallRunnable(CallHost host, CallableTask task) {
    this.host = host;
    this.task = task;
  }

  @Override
  public final void run() {
    if (task.isCancelled()) {
      CallHost.callbacks(host).onCancelled();
      return;
    }

    Object result = null;

    try {
      result = CallHost.service(host).call(task);
    } catch (TaskException e) {
      // A TaskException that wraps another Exception is unwrapped so callbacks see the underlying
      // failure; otherwise the wrapper itself is reported.
      if (e.getCause() instanceof Exception) {
        CallHost.callbacks(host).onError((Exception) e.getCause());
      } else {
        CallHost.callbacks(host).onError(e);
      }
      return;
    } catch (Exception e) {
      CallHost.callbacks(host).onError(e);
      return;
    }

    CallHost.callbacks(host).onSuccess(result);
  }
}
