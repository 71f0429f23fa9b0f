package o;

public final class DelegatingCallable implements Invocable {
  private Invocable delegate;

  @Override
  public final Object invoke() {
    // The delegate's result is discarded, and callers always get UnitValue.INSTANCE.
    delegate.invoke();
    return UnitValue.INSTANCE;
  }

  public DelegatingCallable(Invocable callable) {
    delegate = callable;
  }
}
