package o;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DelegatingCallable implements Function0 {
  private Function0 delegate;

  @Override
  public final Object invoke() {
    // The delegate's result is discarded, and callers always get Unit.INSTANCE.
    delegate.invoke();
    return Unit.INSTANCE;
  }

  public DelegatingCallable(Function0 callable) {
    delegate = callable;
  }
}
