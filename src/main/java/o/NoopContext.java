/*
 * Shared singleton TraceContext with a fixed ID and the fixed string form NoopSpanContext.
 */
package o;

final class NoopContext implements TraceContext {
  static final NoopContext INSTANCE = new NoopContext();

  @Override
  public final String getId() {
    return "";
  }

  @Override
  public final String toString() {
    return "NoopSpanContext";
  }
}
