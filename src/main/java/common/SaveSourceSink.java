/*
 * Suspending sink whose flush does nothing and returns Done, while finish clears the SaveSource
 * and then reports Done.
 */
package common;

public final class SaveSourceSink implements SuspendConsumer {
  private final SaveSource source;

  @InjectConstructor
  public SaveSourceSink(final SaveSource source) {
    Guards.checkParameter(source, "");
    this.source = source;
  }
  
  @Override
  public final Object flush(final boolean flag, final Continuation<? super Done> continuation) {
    // The flag and continuation are ignored; this method never suspends.
    return Done.INSTANCE;
  }
  
  @Override
  public final Object finish(final Continuation<? super Done> continuation) throws Exception {
    final Object clear = this.source.clear(continuation);
    // Propagate the suspension marker while the operation is still pending
    if (clear == IntrinsicsMarkers.COROUTINE_SUSPENDED) {
      return clear;
    }
    // When clear completes without suspending, its result is replaced by Done.
    return Done.INSTANCE;
  }
}
