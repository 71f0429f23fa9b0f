/*
 * Wraps another adapter and handles nulls itself: a null value is written as JSON null, and a JSON
 * null token is consumed and read as null. Every other value is passed to the delegate.
 */
package o;

import java.io.IOException;

public class NullSafeTypeAdapter extends TypeAdapter {
    private TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        this.delegate.write(jsonWriter, value);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader moves past it before returning.
            jsonReader.nextNull();
            return null;
        }
        return this.delegate.read(jsonReader);
    }
}
