/*
 * Progress listener that passes each Progress to a stored action and then acknowledges it;
 * onFinished does nothing.
 */
package o;

public final class ProgressAction extends ProgressDispatcher.ListenerBase
   implements ProgressCallback {

  public Function<? super ProgressEvent, Unit> action;

  @Override
  public final void onProgress(Progress progress) {
    // The action runs before ack, so if it throws, the progress is not acknowledged.
    this.action.invoke(progress);
    progress.ack();
  }

  @Override
  public final void onFinished() {
  }

  public ProgressAction(Function<? super ProgressEvent, Unit> action) {
    this.action = action;
  }
}
