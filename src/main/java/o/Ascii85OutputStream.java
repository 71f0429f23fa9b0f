/*
 * Encodes bytes written to it as Ascii85 text and forwards that text to the wrapped stream.
 * write() buffers bytes in input; each time four bytes are held, encodeGroup() turns them into up
 * to five characters in output, and write() sends them on, breaking lines every 72 characters.
 * flush() encodes any partial group, adds the "~>" end marker and a newline, and resets counters
 * so later writes start a new encoded block. Calling flush() twice in a row emits the marker only
 * once, because flushed is set again only by write().
 */
package o;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class Ascii85OutputStream extends FilterOutputStream {
    private byte[] output = new byte[5];
    private int count = 0;
    private char terminator = '~';
    private boolean flushed = true;
    private int lineRemaining = 72;
    private int lineLength = 72;
    private byte[] input = new byte[4];

    Ascii85OutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    // Encodes the four buffered bytes as five base-85 digits
    private void encodeGroup() {
        byte[] bytes = this.input;
        byte b0 = bytes[0];
        byte b1 = bytes[1];
        byte b2 = bytes[2];
        // Assembles the four bytes big-endian into an unsigned 32-bit value; masking with 0xff
        // stops sign extension, and the final long mask keeps values above 2^31 positive. For
        // bytes 0,0,0,1 the value is 1.
        long value = (bytes[3] & 0xff | ((b0 << 8 | b1 & 0xff) << 16 | (b2 & 0xff) << 8)) & 0xffffffffL;
        // An all-zero group becomes the single character 'z'. The zero in output[1] acts as a stop
        // marker for the write loop.
        if (value == 0) {
            this.output[0] = 122;
            this.output[1] = 0;
            return;
        }
        // Divides by 85^4, 85^3, 85^2 and 85 in turn, adding 33 ('!') to each digit. For a value
        // of 1 the digits are 0,0,0,0,1, giving "!!!!\"".
        long q1 = value / 52200625;
        this.output[0] = (byte) ((int) (q1 + 33));
        long r1 = value - (q1 * 52200625);
        long q2 = r1 / 614125;
        this.output[1] = (byte) ((int) (q2 + 33));
        long r2 = r1 - (q2 * 614125);
        long q3 = r2 / 7225;
        this.output[2] = (byte) ((int) (q3 + 33));
        long r3 = r2 - (q3 * 7225);
        this.output[3] = (byte) ((int) ((r3 / 85) + 33));
        this.output[4] = (byte) ((int) (33 + (r3 % 85)));
    }

    @Override
    public final void write(int i) throws IOException {
        this.flushed = false;
        byte[] bytes = this.input;
        int index = this.count;
        int next = index + 1;
        this.count = next;
        bytes[index] = (byte) i;
        if (next >= 4) {
            encodeGroup();
            // Stops at the zero marker, so a 'z' group writes just one character.
            for (int j = 0; j < 5 && this.output[j] != 0; j++) {
                this.out.write(this.output[j]);
                // Counts down the characters left on the current line and writes a newline when it
                // reaches zero, then starts the next line at 72.
                int remaining = this.lineRemaining - 1;
                this.lineRemaining = remaining;
                if (remaining == 0) {
                    this.out.write(10);
                    this.lineRemaining = this.lineLength;
                }
            }
            this.count = 0;
        }
    }

    @Override
    public final void close() throws IOException {
        try {
            flush();
            super.close();
        } finally {
            // Clears the buffers in finally, so this also happens when flush or close throws.
            this.output = null;
            this.input = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        if (!this.flushed) {
            int pending = this.count;
            if (pending > 0) {
                // Pads a partial group with zero bytes so encodeGroup can run on a full four
                // bytes.
                for (int j = pending; j < 4; j++) {
                    this.input[j] = 0;
                }
                encodeGroup();
                // A padded group may encode as 'z'. The shortened output needs real digits, so 'z'
                // is replaced by five '!' characters, which is the encoding of zero.
                if (this.output[0] == 122) {
                    for (int k = 0; k < 5; k++) {
                        this.output[k] = 33;
                    }
                }
                // Writes count+1 characters, one more than the bytes pending. Two pending bytes
                // give three characters. One zero byte gives "!!".
                for (int k = 0; k < this.count + 1; k++) {
                    this.out.write(this.output[k]);
                    int remaining = this.lineRemaining - 1;
                    this.lineRemaining = remaining;
                    if (remaining == 0) {
                        this.out.write(10);
                        this.lineRemaining = this.lineLength;
                    }
                }
            }
            // Counts the marker against the line length as well, so the marker may start on a new
            // line.
            int remaining = this.lineRemaining - 1;
            this.lineRemaining = remaining;
            if (remaining == 0) {
                this.out.write(10);
            }
            // Writes '~' and then '>' (62), followed by a newline (10).
            this.out.write(this.terminator);
            this.out.write(62);
            this.out.write(10);
            this.count = 0;
            this.lineRemaining = this.lineLength;
            this.flushed = true;
            super.flush();
        }
    }
}
