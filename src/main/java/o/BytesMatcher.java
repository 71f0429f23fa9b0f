/*
 * Decode filter that fetches the bytes for a CacheKey from the store through PayloadCodec.encode
 * and feeds them to the decoder, returning false when no bytes come back.
 */
package o;

public final class BytesMatcher implements DecodeFilter {
    private final Store<CacheKey> store;
    private final ErrorReporter reporter;

    public BytesMatcher(Store<CacheKey> store, ErrorReporter reporter) {
        Preconditions.checkNotNull(store, "");
        Preconditions.checkNotNull(reporter, "");
        this.store = store;
        this.reporter = reporter;
    }

    @Override
    public boolean accept(Decoder decoder, Object cacheKey, DecodeContext decodeContext) {
        // The key is cast unchecked, so an argument that is not a CacheKey throws
        // ClassCastException.
        return accept(decoder, (CacheKey) cacheKey, decodeContext);
    }

    private boolean accept(Decoder decoder, CacheKey cacheKey, DecodeContext decodeContext) {
        Preconditions.checkNotNull(decoder, "");
        Preconditions.checkNotNull(cacheKey, "");
        Preconditions.checkNotNull(decodeContext, "");

        byte[] decoded = PayloadCodec.encode(store, cacheKey, reporter);
        if (null == decoded) {
            return false;
        } else {
            // Decoding is serialized on this instance, so concurrent accept calls decode one at a
            // time.
            synchronized (this) {
                return decoder.decode(new BytesSource(decoded, null, 2, null), decodeContext);
            }
        }
    }
}
