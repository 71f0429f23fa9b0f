/*
 * Holds shared default function objects, a predicate and a three-argument action, behind typed
 * getters, plus static helpers that return Unit, true, or their argument unchanged.
 */
package o;

public final class Conversions {

  private static final Function<Object, Boolean> booleanFunction;
  private static final Function3<Object, Object, Object, Unit> function3;

  static {
    final Identity identity = Identity.INSTANCE;
    booleanFunction = DefaultPredicate.INSTANCE;
    final Function nullFunction = (Function) Conversions$NullFunction.INSTANCE;
    final Empty empty = Empty.NO_OP;
    final Dispatchers dispatchers = Dispatchers.DEFAULT;
    function3 = DefaultAction.INSTANCE;
  }

  /**
   * The cast is unchecked: the same predicate instance is returned for every T, so callers share
   * one object whatever element type they ask for.
   */
  public static final <T> Function<T, Boolean> getBooleanFunction() {
    return (Function<T, Boolean>) booleanFunction;
  }

  public static final Function3<Object, Object, Object, Unit> getFunction3() {
    return function3;
  }

  static Unit getUnit() {
    return Unit.INSTANCE;
  }

  static Unit getUnitValue() {
    return Unit.INSTANCE;
  }

  static Unit getUnitCopy() {
    return Unit.INSTANCE;
  }

  /**
   * Returns its argument unchanged, with no copy or conversion.
   */
  static Object access$600(Object value) {
    return value;
  }

  static boolean access$700() {
    return true;
  }
}
