/*
 * Each primitive, or each encodable through its primitive, is converted to its encoding form and
 * encoded into this same stream with true as the flag.
 */
package app;

import java.io.IOException;
import java.io.OutputStream;

/* Writes every object in its encoding form, always with the header flag set. */
class FormConvertingOutputStream extends EncodingOutputStream {
    FormConvertingOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override // app.EncodingOutputStream
    final FormConvertingOutputStream subStream() {
        // Returning this same instance routes nested writes through the same conversion.
        return this;
    }

    @Override // app.EncodingOutputStream
    void writePrimitives(PrimitiveObject[] primitives) throws IOException {
        for (PrimitiveObject primitive : primitives) {
            // Elements are written in array order; an IOException ends the loop with the earlier
            // elements already written.
            primitive.toEncodingForm().encode(this, true);
        }
    }

    @Override // app.EncodingOutputStream
    void writePrimitive(PrimitiveObject primitive) throws IOException {
        primitive.toEncodingForm().encode(this, true);
    }

    @Override // app.EncodingOutputStream
    void writeEncodables(Encodable[] encodables) throws IOException {
        for (Encodable encodable : encodables) {
            encodable.toPrimitive().toEncodingForm().encode(this, true);
        }
    }
}
