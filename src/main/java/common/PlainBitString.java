/*
 * Primitive bit string that is never constructed and is encoded as its raw data bytes under tag 3.
 * Its length comes from the data length, and its plain form is itself.
 */
package common;

import java.io.IOException;

public class PlainBitString extends AsnBitString {
    PlainBitString(byte[] data) {
        super(data, false);
    }

    @Override
    final boolean isConstructed() {
        return false;
    }

    @Override
    final int encodedLength(boolean withTag) {
        return AsnOutputStream.encodingLength(withTag, data.length);
    }

    @Override
    final void encode(AsnOutputStream output, boolean withTag) throws IOException {
        // BIT STRING tag
        output.writePrimitive(withTag, 3, data);
    }

    @Override
    final AsnPrimitive toPlainForm() {
        return this;
    }
}
