/*
 * Supplies the current value of the source's state, read as a Number and returned as a boxed
 * float.
 */
package app;

public final class FloatValueSupplier implements NoArgFunction {
    private FloatSource source;

  @Override 
  public final Object invoke() {
    return ((Number) source.state.current()).floatValue();
  }
  
  public FloatValueSupplier(FloatSource source) {
    this.source = source;
  }
}
