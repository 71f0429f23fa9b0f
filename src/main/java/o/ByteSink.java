/*
 * Declares a byte sink for bytes, numbers and UTF-8 text that also acts as a WritableByteChannel.
 * Each write method returns a ByteSink, so calls can be chained, and getBuffer exposes the
 * SinkBuffer behind it.
 */
package o;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends DataSink, WritableByteChannel {
    ByteSink writeDecimalLong(long value);

    ByteSink emitCompleteSegments();

    ByteSink writeByte(int value);

    ByteSink writeRange(byte[] source, int offset, int byteCount);

    ByteSink emit();

    ByteSink writeShort(int value);

    ByteSink writeByteString(ByteSequence byteString);

    ByteSink writeBytes(byte[] source);

    @Override
    void flush();

    ByteSink writeUtf8Range(String string, int beginIndex, int endIndex);

    ByteSink writeUtf8(String string);

    SinkBuffer getBuffer();

    ByteSink writeInt(int value);

    ByteSink writeLong(long value);
}
