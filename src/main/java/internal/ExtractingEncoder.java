/*
 * Encodes an object to JSON in two steps: the extractor first derives a value from it, and the
 * wrapped encoder then encodes that value.
 */
package internal;

import org.json.JSONException;

public final class ExtractingEncoder<T> implements JsonEncoder<T> {
    private final Extractor<T> extractor;
    private final JsonEncoder<T> encoder;

    public ExtractingEncoder(Extractor<T> extractor, JsonEncoder<T> encoder) {
        ArgumentChecks.requireNonNull(extractor, "");
        ArgumentChecks.requireNonNull(encoder, "");
        this.extractor = extractor;
        this.encoder = encoder;
    }

    @Override
    public final String encode(T t) throws JSONException {
        ArgumentChecks.requireNonNull(t, "");
        final T value = this.extractor.extract(t);
        // When extraction yields null, the result is null instead of encoded JSON, so callers must
        // handle null.
        if (value == null) {
            return null;
        }
        return this.encoder.encode(value);
    }
}
