/*
 * Adapts a stored boolean into a one-argument function: each call casts its argument to
 * PositionEntry and passes both to PositionEntries.access$900.
 */
package o;

class BooleanArgInvoker implements SingleArgFunction {
  private final boolean enabled;

  @Override
  public Object invoke(Object object) {
    return PositionEntries.access$900(this.enabled, (PositionEntry) object);
  }

  public BooleanArgInvoker(boolean enabled) {
    super();
    this.enabled = enabled;
  }
}
