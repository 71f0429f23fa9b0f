/*
 * Ties a launched job to attach, detach and discard callbacks. onAttached launches the stored
 * block in a scope built once from the given context. onDetached and onDiscarded cancel the job
 * with a ScopeLeftException and forget it. Only one job is tracked at a time.
 */
package o;

import java.util.concurrent.CancellationException;

public final class ScopedJobLauncher implements EffectObserver {
  private final TaskScope scope;
  private final TwoArgFunction<TaskScope, Resumable<? super EmptyResult>, Object> block;
  /**
   * Null before the first attach and after any detach or discard.
   */
  private CancellableJob job;

  public ScopedJobLauncher(TaskContext context,
                           TwoArgFunction<? super TaskScope,
                               ? super Resumable<? super EmptyResult>,
                               ? extends Object> block) {
    this.block = (TwoArgFunction<TaskScope, Resumable<? super EmptyResult>, Object>) (TwoArgFunction) block;
    // Created once here and reused by every launch, so all jobs run in the same scope.
    this.scope = TaskScopes.create(context);
  }

  @Override
  public final void onAttached() {
    // A job left over from an earlier start is cancelled before the block is launched again.
    if (job != null) {
      CancellationException cancellationException = new CancellationException("Old job was still running!");
      cancellationException.initCause(null);
      job.cancel(cancellationException);
    }

    job = TaskLaunchers.launch(scope, null, null, block, 3);
  }

  @Override
  public final void onDetached() {
    if (job != null) {
      CancellationException cancellationException = new ScopeLeftException();
      job.cancel((CancellationException) cancellationException);
    }

    // Cleared even when there was no job, so a later attach finds no old job to cancel.
    job = null;
  }

  @Override
  public final void onDiscarded() {
    // Same handling as onDetached: the current job, if any, is cancelled with ScopeLeftException
    // and then forgotten.
    if (job != null) {
      CancellationException cancellationException = new ScopeLeftException();
      job.cancel((CancellationException) cancellationException);
    }

    job = null;
  }
}
