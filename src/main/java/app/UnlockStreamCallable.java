/*
 * Defers decoding a byte stream: when invoked, the decoder reads the stream with decode flags
 * taken from the unlocker's request options at call time.
 */
package app;

import java.io.ByteArrayInputStream;

public final class UnlockStreamCallable implements NullaryFunction {
    private StreamUnlocker owner;
    private ByteArrayInputStream stream;
    private StreamDecoder target;

    public UnlockStreamCallable(StreamDecoder decoder, ByteArrayInputStream byteArrayInputStream, StreamUnlocker unlocker) {
        this.target = decoder;
        this.stream = byteArrayInputStream;
        this.owner = unlocker;
    }

    @Override // app.NullaryFunction
    public final Object invoke() {
        return this.target.decode(this.stream, this.owner.request.options.decodeFlags);
    }
}
