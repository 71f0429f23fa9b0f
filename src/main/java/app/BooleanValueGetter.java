/*
 * Reads the first choice field's current Boolean and returns it unwrapped, throwing
 * IllegalArgumentException when the field holds null.
 */
package app;

public final class BooleanValueGetter implements Producer {
  private FormFields source;

  @Override
  public final Object invoke() {
    Boolean bool = this.source.firstChoice.currentValue();
    if (bool != null)
      return bool.booleanValue(); 
    throw new IllegalArgumentException("Required value was null.".toString());
  }

  public BooleanValueGetter(FormFields source) {
    this.source = source;
  }
}
