/*
 * Closeable fluent writer whose begin, end, name and value methods each return a Writer for
 * chaining, with toJson() giving the written result as a String.
 */
package o;

import java.io.Closeable;

public interface Writer extends Closeable {

    Writer beginObject();

    Writer endObject();

    Writer writeName(String name);

    Writer writeInt(int value);

    Writer writeLong(long value);

    Writer writeDouble(double value);

    Writer writeBoolean(boolean value);

    Writer writeString(String value);

    Writer writeCallback(RecordedCallback callback);

    Writer writeValue(Value value);

    Writer writeNull();

    Writer beginArray();

    Writer endArray();

    String toJson();
}
