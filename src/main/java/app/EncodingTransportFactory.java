/*
 * Hands out encoded transports bound to the schema version and bytes factory given at
 * construction. It accepts only encodings from its fixed set. Any other encoding is rejected with
 * an IllegalArgumentException that lists the supported ones.
 */
package app;

import java.util.Set;

final class EncodingTransportFactory implements ReactNativeThreadReportKtThreadKt {
    private final Set<ReactNativeThreadReportKtExceptionKt> encodings;
    private final SchemaVersion schemaVersion;
    private final BytesFactory bytesFactory;

    EncodingTransportFactory(Set<ReactNativeThreadReportKtExceptionKt> encodings, SchemaVersion schemaVersion,
            BytesFactory bytesFactory) {
        this.encodings = encodings;
        this.schemaVersion = schemaVersion;
        this.bytesFactory = bytesFactory;
    }

    @Override
    public final <T> ReactNativeThreadReportKtExceptionKtDslFramesProxy<T> getTransport(String name,
            ReactNativeThreadReportKtExceptionKt encoding, ReactNativeThreadReportKtFrameKtDsl<T, byte[]> transformer) {
        // Membership is decided by the set's contains, which means by the encodings' own equality.
        if (!this.encodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.encodings));
        } else {
            return new EncodedTransport<>(this.schemaVersion, name, encoding, transformer, this.bytesFactory);
        }
    }
}
