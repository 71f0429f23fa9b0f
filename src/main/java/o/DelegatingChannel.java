/*
 * A Channel that forwards every operation to a wrapped channel and adds bookkeeping only around
 * close. close sets closeCalled, runs the optional closeHandler when the delegate's close returns
 * true, and then clears the handler whatever the result.
 */
package o;

import java.util.concurrent.CancellationException;

public final class DelegatingChannel<E> implements Channel<E> {

  private final Channel<E> delegate;
  private boolean closeCalled;
  public Function<? super Throwable, Unit> closeHandler;

  public DelegatingChannel(Channel<E> delegate) {
    Checks.requireParameter(delegate, "");
    this.delegate = delegate;
  }

  @Override
  public final boolean close(Throwable cause) {
    boolean res;
    // Set before delegating, so it is true even when the delegate returns false or throws.
    this.closeCalled = true;
    res = this.delegate.close(cause);
    if (res) {
      if (this.closeHandler != null)
        this.closeHandler.invoke(cause);
    }
    // Cleared after any close attempt, so a later close never runs the handler again unless it is
    // assigned anew.
    this.closeHandler = (Function<? super Throwable, Unit>) null;
    return res;
  }

  @Override
  public final Object receive(Continuation<? super Outcome<? extends E>> continuation) {
    // The delegate's result, a value or the suspension marker, is returned unchanged.
    Object result = this.delegate.receive(continuation);
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    return result;
  }

  @Override
  public final Object offer(E e) {
    return this.delegate.offer(e);
  }

  @Override
  public final Object poll() {
    return this.delegate.poll();
  }

  @Override
  public final Object send(E e, Continuation<? super Unit> continuation) {
    return this.delegate.send(e, continuation);
  }

  @Override
  public final Object pollSuspend(Continuation<? super E> continuation) {
    return this.delegate.pollSuspend(continuation);
  }

  @Override
  public final Iterator<E> iterator() {
    return this.delegate.iterator();
  }

  @Override
  public final boolean isClosedForReceive() {
    return this.delegate.isClosedForReceive();
  }

  @Override
  public final void invokeOnClose(Function<? super Throwable, Unit> code) {
    Checks.requireParameter(code, "");
    // Registered on the delegate only; this does not touch closeHandler, so handlers added here
    // are not cleared by this class's close.
    this.delegate.invokeOnClose(code);
  }

  @Override
  public final Selector<Outcome<E>> onReceiveOrNull() {
    return this.delegate.onReceiveOrNull();
  }

  @Override
  public final Selector<E> onSend() {
    return this.delegate.onSend();
  }

  @Override
  public final void cancel(CancellationException cause) {
    this.delegate.cancel(cause);
  }
}
