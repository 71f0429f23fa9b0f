package common;

/**
 * Consumer that clears the whole repository on finish and ignores flushes.
 */
public final class SaveRepositorySink implements SuspendConsumer {
  private final SaveRepository repository;

  @InjectConstructor
  public SaveRepositorySink(final SaveRepository repository) {
    Guards.checkParameter(repository, "");
    this.repository = repository;
  }
  
  @Override
  public final Object flush(final boolean flag, final Continuation<? super Done> continuation) {
    return Done.INSTANCE;
  }
  
  @Override
  public final Object finish(final Continuation<? super Done> continuation) throws Exception {
    final Object clearAll = this.repository.clearAll(continuation);
    // Propagate the suspension marker while the operation is still pending
    if (clearAll == IntrinsicsMarkers.COROUTINE_SUSPENDED) {
      return clearAll;
    }
    // clearAll completed synchronously, so Done replaces whatever value the repository returned.
    return Done.INSTANCE;
  }
}
