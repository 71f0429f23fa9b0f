/*
 * Shared single-argument Kotlin function, reached through INSTANCE, that ignores its input and
 * always returns null.
 */
package o;

final class Conversions$NullFunction implements kotlin.jvm.functions.Function1 {
  public static final Conversions$NullFunction INSTANCE;

  @Override
  public final Object invoke(Object e) {
    return null;
  }

  static {
    final Conversions$NullFunction k = new Conversions$NullFunction();
    INSTANCE = k;
  }
}
