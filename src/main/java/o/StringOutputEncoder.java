/*
 * Encodes an object by wrapping a Writer in an ObjectWriterContext built from an EncoderBuilder's
 * encoder maps, fallback and flag. encodeToString routes through encode using an in-memory
 * StringWriter.
 */
package o;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public class StringOutputEncoder implements DataEncoder {
    private EncoderBuilder builder;

    public StringOutputEncoder(EncoderBuilder encoderBuilder) {
        this.builder = encoderBuilder;
    }

    @Override
    public final void encode(Object value, Writer writer) throws IOException {
        // A new context is created on every call, reading the builder's fields at call time rather
        // than when this encoder was constructed.
        ObjectWriterContext context = new ObjectWriterContext(writer, this.builder.objectEncoders, this.builder.valueEncoders, this.builder.fallbackEncoder, this.builder.contextFlag);
        context.add(value);
        // The writer is flushed only while the context is still active after add. Otherwise this
        // throws IllegalStateException and nothing is flushed.
        if (context.active) {
            ObjectWriterContext childContext = context.childContext;
            context.writer.flush();
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }

    @Override
    public final String encodeToString(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            encode(value, stringWriter);
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }
}
