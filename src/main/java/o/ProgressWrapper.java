/*
 * Pairs a Throwable with a setStagingProgress delegate and forwards fold, plus, minusKey and get
 * to that delegate unchanged. The throwable is exposed as a public field and plays no part in the
 * forwarded calls.
 */
package o;

public final class ProgressWrapper implements setStagingProgress {
  public final Throwable throwable;
  private final setStagingProgress delegate;

  public ProgressWrapper(Throwable cause, setStagingProgress inner) {
    delegate = inner;
    throwable = cause;
  }

  @Override
  public final <R> R fold(R initial,
                          setOriginatingUid<? super R, ? super setStagingProgress.extraCallbackWithResult, ? extends R> operation) {
    return delegate.fold(initial, operation);
  }

  @Override
  public final setStagingProgress plus(setStagingProgress context) {
    // The combined result comes straight from the delegate, so it does not carry this wrapper or
    // its throwable.
    return delegate.plus(context);
  }

  @Override
  public final setStagingProgress minusKey(setStagingProgress.onActivityLayout<?> key) {
    return delegate.minusKey(key);
  }

  @Override
  public final <E extends setStagingProgress.extraCallbackWithResult> E get(setStagingProgress.onActivityLayout<E> key) {
    return delegate.get(key);
  }
}
