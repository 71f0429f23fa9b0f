/*
 * Turns a non-null list of Header pairs into Headers by adding each name and value to a
 * Headers.Builder, then copying the builder's collected strings into an array.
 */
package o;

import java.util.Collection;

public final class ArrayBuilder {

  public static final Headers of(java.util.List<Header> headers) {
    Checks.requireParameter(headers, "");
    Headers.Builder builder = new Headers.Builder();

    for (Header header : headers) {
      builder.add(header.name, header.value);
    }

    String[] namesAndValues = (String[]) ((Collection) builder.namesAndValues).toArray(new String[0]);
    return new Headers(namesAndValues, null);
  }
}
