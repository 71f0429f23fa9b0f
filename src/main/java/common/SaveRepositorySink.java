package common;

import javax.inject.Inject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import o.SaveDataSource;

/**
 * Task that clears the whole save store on clean-up and ignores prepare.
 */
public final class SaveRepositorySink implements CleanupTask {
  private final SaveDataSource repository;

  @Inject
  public SaveRepositorySink(final SaveDataSource repository) {
    Intrinsics.checkNotNullParameter(repository, "");
    this.repository = repository;
  }
  
  @Override
  public final Object prepare(final boolean local, final Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }
  
  @Override
  public final Object cleanUp(final Continuation<? super Unit> continuation) throws Exception {
    final Object clearAll = this.repository.refresh(continuation);
    // Propagate the suspension marker while the operation is still pending
    if (clearAll == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return clearAll;
    }
    // clearAll completed synchronously, so Unit replaces whatever value the repository returned.
    return Unit.INSTANCE;
  }
}
