/*
 * Writes ASN.1 BER-style encodings to a wrapped OutputStream: tags, length octets, primitive
 * contents, bit strings and indefinite-length groups. Elements encode themselves by calling
 * onActivityResized(this, true) back on this writer. computeSize and computeLengthSize predict the
 * byte counts that writeLength produces, so callers can work out nested lengths before writing.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public class getSignalStrength {
    OutputStream output;

    // Short form below 128; otherwise a count byte with the high bit set, followed by the big-endian value.
    final void writeLength(int value) throws IOException {
        if (value < 128) {
            this.output.write(value);
            return;
        }
        // Five bytes are enough for one count byte plus up to four value bytes of an int. For
        // example, 300 is stored as 0x01 0x2C at indices 3 and 4, so pos ends at 3.
        byte[] array = new byte[5];
        int pos = 5;
        do {
            pos--;
            array[pos] = (byte) value;
            value >>>= 8;
        } while (value != 0);
        int start = pos - 1;
        array[start] = (byte) ((5 - pos) | 128);
        // Writes the count byte plus 5 - pos value bytes. For 300 that is 0x82 0x01 0x2C.
        this.output.write(array, start, 6 - pos);
    }

    final void writeTaggedBytes(boolean withTag, byte firstByte, byte[] bytes, int offset, int length) throws IOException {
        // Tag 3 is written every time. The length counts the extra leading byte, so a length of 4
        // is encoded as 5.
        this.output.write(3);
        writeLength(length + 1);
        this.output.write(firstByte);
        this.output.write(bytes, offset, length);
    }

    final void writeBytes(boolean withTag, int tag, byte[] bytes) throws IOException {
        if (withTag) {
            this.output.write(tag);
        }
        writeLength(bytes.length);
        int length = bytes.length;
        this.output.write(bytes, 0, length);
    }

    final void writeBytes(boolean withTag, int tag, byte[] bytes, int offset, int length) throws IOException {
        if (withTag) {
            this.output.write(tag);
        }
        writeLength(length);
        this.output.write(bytes, offset, length);
    }

    // 128 opens an indefinite length, closed by two zero bytes.
    final void writeGroup(boolean withTag, int tag, isLocallyAssigned[] elements) throws IOException {
        if (withTag) {
            this.output.write(tag);
        }
        this.output.write(128);
        writeMessages(elements);
        this.output.write(0);
        this.output.write(0);
    }

    // Tag numbers from 31 up follow a 0x1f marker in base-128 groups.
    final void writeTag(int flags, int tagNo) throws IOException {
        if (tagNo < 31) {
            this.output.write(flags | tagNo);
            return;
        }
        // Six bytes hold the marker byte plus up to five seven-bit groups of an int. For example,
        // tagNo 200 is written as flags|0x1F, 0x81, 0x48, where the high bit marks that another
        // group follows.
        byte[] stack = new byte[6];
        int length = stack.length;
        stack[length - 1] = (byte) (tagNo & 127);
        int pos = length - 1;
        while (tagNo > 127) {
            tagNo >>>= 7;
            pos--;
            stack[pos] = (byte) ((tagNo & 127) | 128);
        }
        int start = pos - 1;
        stack[start] = (byte) (flags | 31);
        this.output.write(stack, start, 6 - start);
    }

    void write(isConnectedOrConnecting[] elements) throws IOException {
        int length = elements.length;
        for (int i = 0; i < length; i++) {
            elements[i].onActivityResized(this, true);
        }
    }

    public void write(isConnectedOrConnecting element) throws IOException {
        element.onActivityResized(this, true);
    }

    void writeMessages(isLocallyAssigned[] elements) throws IOException {
        int length = elements.length;
        for (int i = 0; i < length; i++) {
            // Each element is encoded through the object that its onPostMessage() returns.
            elements[i].onPostMessage().onActivityResized(this, true);
        }
    }

    getEncodedSchemeSpecificPart newEncodedWriter() {
        return new getEncodedSchemeSpecificPart(this.output);
    }

    getTotalTxBytes newTotalWriter() {
        return new getTotalTxBytes(this.output);
    }

    getSignalStrength(OutputStream outputStream) {
        this.output = outputStream;
    }

    /**
     * Returns the optional tag byte plus the length octets plus the contents. For example, length
     * 300 needs three length octets (0x82 0x01 0x2C), so with a tag the total is 1 + 3 + 300 =
     * 304.
     */
    static int computeSize(boolean withTag, int length) {
        int size;
        if (length >= 128) {
            size = 2;
            int remaining = length;
            while (true) {
                remaining >>>= 8;
                if (remaining == 0) {
                    break;
                }
                size++;
            }
        } else {
            size = 1;
        }
        return (withTag ? 1 : 0) + size + length;
    }

    /**
     * Matches writeLength: one byte below 128, otherwise a count byte plus one byte per
     * significant value byte. For example, 200 needs 2 bytes and 300 needs 3.
     */
    static int computeLengthSize(int length) {
        if (length < 128) {
            return 1;
        }
        int size = 2;
        while (true) {
            length >>>= 8;
            if (length == 0) {
                return size;
            }
            size++;
        }
    }
}
