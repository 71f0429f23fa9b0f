/*
 * Returns the third choice field's current Boolean as a plain boolean, throwing
 * IllegalArgumentException with a fixed message when it is null.
 */
package app;

public final class ProxyBooleanGetter implements Producer {
  private FormFields source;

  @Override
  public final Object invoke() {
    Boolean bool = this.source.thirdChoice.currentValue();
    if (bool != null)
      return bool.booleanValue(); 
    throw new IllegalArgumentException("Required value was null.".toString());
  }

  public ProxyBooleanGetter(FormFields source) {
    this.source = source;
  }
}
