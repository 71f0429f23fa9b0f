/*
 * Base for converting values to and from JSON streams. toJsonTree runs write against an in-memory
 * tree writer and returns the single element it built.
 */
package o;

import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader jsonReader) throws IOException;

    public abstract void write(JsonWriter jsonWriter, T t) throws IOException;

    public final JsonElement toJsonTree(T value) {
        try {
            JsonTreeWriter jsonTreeWriter = new JsonTreeWriter();
            write(jsonTreeWriter, value);
            // A non-empty stack means write left an array or object open, so no single complete
            // element exists.
            if (!jsonTreeWriter.stack.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder("Expected one JSON element but was ");
                stringBuilder.append(jsonTreeWriter.stack);
                throw new IllegalStateException(stringBuilder.toString());
            }
            JsonElement jsonElement = jsonTreeWriter.product;
            return jsonElement;
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
