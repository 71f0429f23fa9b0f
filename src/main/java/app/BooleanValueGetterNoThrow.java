/*
 * Reads the second choice field's current Boolean and returns it unwrapped; a null value raises
 * IllegalArgumentException instead of being passed through.
 */
package app;

public final class BooleanValueGetterNoThrow implements Producer {
  private FormFields source;

  @Override
  public final Object invoke() {
    Boolean bool = this.source.secondChoice.currentValue();
    if (bool != null)
      return bool.booleanValue(); 
    throw new IllegalArgumentException("Required value was null.".toString());
  }

  public BooleanValueGetterNoThrow(FormFields source) {
    this.source = source;
  }
}
