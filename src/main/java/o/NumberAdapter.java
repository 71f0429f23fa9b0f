/*
 * Converts JSON numbers through a pluggable NumberStrategy and wraps the adapter in factories that
 * match only Number. The lazily parsed default reuses one prebuilt factory, while any other
 * strategy gets a new adapter and factory on each call.
 */
package o;

import java.io.IOException;

public final class NumberAdapter extends ValueAdapter<Number> {
  private static final AdapterFactory numberFactory =
      new NumberAdapterFactory(new NumberAdapter(NumberPolicy.LAZILY_PARSED_NUMBER));
  private final NumberStrategy strategy;

  private NumberAdapter(NumberStrategy strategy) {
    this.strategy = strategy;
  }

  public static AdapterFactory newFactory(NumberStrategy strategy) {
    // Reuse the shared factory for the default LAZILY_PARSED_NUMBER strategy
    if (strategy == NumberPolicy.LAZILY_PARSED_NUMBER) {
      return numberFactory;
    }
    NumberAdapter numberTypeAdapter = new NumberAdapter(strategy);
    AdapterFactory factory = new NumberAdapterFactory(numberTypeAdapter);
    return factory;
  }

  @Override
  public final Number read(InputReader in) throws IOException {
    JsonToken jsonToken = in.peek();
    // A JSON null is consumed and read as null, and numbers and strings go to the strategy. Any
    // other token throws ParseFailure naming the token and the reader path.
    switch (jsonToken) {
      case NULL:
        in.skipValue();
        return null;
      case NUMBER:
      case STRING:
        return strategy.read(in);
      default:
        throw new ParseFailure("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
    }
  }

  @Override
  public final void write(OutputWriter out, Number value) throws IOException {
    out.writeNumber(value);
  }
}
