/*
 * Function that requires a non-null HeaderEntry and returns its value field.
 */
package o;

public final class HeaderValueExtractor implements Function {

  @Override
  public final Object invoke(Object value) {
    HeaderEntry entry = (HeaderEntry) value;
    Checks.requireParameter(entry, "");
    return entry.value;
  }
}
