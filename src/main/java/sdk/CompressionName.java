/*
 * Holds a non-null compression name as a value object whose equality and hash use only the name.
 * toJsonString writes the name as a quoted, escaped JSON string, and DEFLATE is one shared preset
 * instance.
 */
package sdk;

import java.io.Serializable;

public final class CompressionName implements JsonWritable, Serializable {
        public static final CompressionName DEFLATE = new CompressionName("DEF");
        private final String name;

    public CompressionName(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        // Reached only for a null name, so every instance has a name and hashCode cannot fail.
        throw new IllegalArgumentException("The compression algorithm name must not be null");
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof CompressionName) && toString().equals(obj.toString());
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.name;
    }

    @Override // sdk.JsonWritable
    public final String toJsonString() {
        return '\"' + JsonText.escape(this.name) + '\"';
    }
}
