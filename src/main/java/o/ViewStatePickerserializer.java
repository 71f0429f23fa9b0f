/*
 * Decrypts a stream of 8-byte blocks on the fly with TEA-style rounds, and can chain each block to
 * the previous ciphertext. A one-byte look-ahead shows when the current block is the last one, and
 * that block's final byte gives the number of padding bytes to drop. Every read path goes through
 * the refill step. Once the current block is used up, that step fetches the next one, decrypts it
 * and resets the block cursor.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ViewStatePickerserializer extends FilterInputStream {
    /**
     * Current block, decrypted in place; bytes are served from it.
     */
    private byte[] onActivityLayout;
    /**
     * Read cursor in the block; a value of 8 means the block is used up and forces a refill.
     */
    private int extraCallback;
    /**
     * Count of valid bytes in the block: 8, or fewer for the last block.
     */
    private int onMessageChannelReady;
    /**
     * Previous ciphertext block for chaining, seeded from the vector in mode 3.
     */
    private byte[] onActivityResized;
    /**
     * Number of rounds, clamped to the range 5 to 16.
     */
    private int onNavigationEvent;
    /**
     * One-byte look-ahead; Integer.MAX_VALUE means nothing has been read yet.
     */
    private int onPostMessage;
    private final int ICustomTabsCallbackStub;
    private int getInterfaceDescriptor;
    private int asBinder;
    /**
     * Copy of the current ciphertext, kept until decryption finishes and then made the chaining
     * block.
     */
    private byte[] extraCallbackWithResult;
    private int onMinimized;
    private final int ICustomTabsCallbackDefault;
    /**
     * (sqrt(5)-1)·2^15 is about 40503.99 and truncates to 40503, which exceeds the short range and
     * wraps to -25033; that signed value is the round constant.
     */
    private static final short ICustomTabsCallback = (short) (int) ((Math.sqrt(5.0) - 1.0) * Math.pow(2.0, 15.0));
    private int onRelationshipValidationResult;
    private int onWarmupCompleted;
    private int onUnminimized;

    private ViewStatePickerserializer(InputStream in, int[] key, int mode, byte[] vector, int textLength, int byteOrder, byte ignored) {
        // Buffering keeps the one-byte look-ahead and the short block reads from hitting the
        // source stream each time.
        super(new BufferedInputStream(in, 4096));
        this.onPostMessage = Integer.MAX_VALUE;
        this.getInterfaceDescriptor = 1;
        this.onActivityLayout = new byte[8];
        this.onActivityResized = new byte[8];
        this.extraCallbackWithResult = new byte[8];
        // Both start at 8 so the first read triggers a refill.
        this.extraCallback = 8;
        this.onMessageChannelReady = 8;
        // Example: a length of 32 gives 16 rounds and a length of 3 gives 5.
        this.onNavigationEvent = Math.min(Math.max(textLength, 5), 0x10);
        this.onMinimized = byteOrder;
        if (byteOrder == 3) {
            System.arraycopy(vector, 0, this.onActivityResized, 0, 8);
        }
        // Derives the round keys from the 64-bit key.
        long delta = (long) key[0] & 0xffffffffL;
        delta <<= 32;
        delta |= (long) key[1] & 0xffffffffL;
        // key[0] fills the high half and key[1] the low half. Mode 0 derives the four round-key
        // words from shifts of the combined key and a product with the constant. Any other mode
        // mixes the low half with the mode value by multiplication and XOR.
        if (mode == 0) {
            this.onRelationshipValidationResult = (int) delta;
            long shifted = delta >> 3;
            this.onWarmupCompleted = (int) (shifted * ((long) ICustomTabsCallback) >> 32);
            this.onUnminimized = (int) (delta >> 32);
            this.asBinder = (int) (shifted + (long) ICustomTabsCallback);
        } else {
            this.onRelationshipValidationResult = (int) delta;
            this.onWarmupCompleted = this.onRelationshipValidationResult * mode;
            this.onUnminimized = this.onRelationshipValidationResult ^ mode;
            this.asBinder = (int) (delta >> 32);
        }
        // Both limits equal 0x64, so the refill step takes its first branch and decrypts every
        // block.
        this.ICustomTabsCallbackDefault = 0x64;
        this.ICustomTabsCallbackStub = 0x64;
    }

    public ViewStatePickerserializer(InputStream in, int[] key, int mode, byte[] vector, int textLength, int byteOrder) {
        this(in, key, mode, vector, textLength, byteOrder, (byte) 0);
    }

    @Override
    public int read() throws IOException {
        // Refills first so the cursor and valid count describe a decrypted block.
        this.extraCallbackWithResult();
        // When the last block is short, the cursor stops below 8 and no further refill happens, so
        // -1 is returned from then on.
        if (this.extraCallback >= this.onMessageChannelReady) {
            return -1;
        } else {
            return this.onActivityLayout[this.extraCallback++] & 0xff;
        }
    }

    @Override
    public int read(byte[] buf, int off, int length) throws IOException {
        // Copies one byte at a time, refilling across block boundaries.
        for (int i = off; i < off + length; i++) {
            this.extraCallbackWithResult();
            if (this.extraCallback >= this.onMessageChannelReady) {
                if (i == off) {
                    return -1;
                } else {
                    // Equals i - off, the bytes copied so far; for example, off 2 stopping at i 5
                    // returns 3.
                    return length - (off + length - i);
                }
            }
            buf[i] = this.onActivityLayout[this.extraCallback++];
        }
        return length;
    }

    @Override
    public long skip(long n) throws IOException {
        long result;
        // Skipping goes through read so every block is still decrypted and the chaining state
        // keeps advancing; it returns fewer than n at the end of data.
        for (result = 0; result < n; result++) {
            int b = this.read();
            if (b == -1) {
                break;
            }
        }
        return result;
    }

    @Override
    public int available() throws IOException {
        // May read and decrypt a new block; reports only the bytes left in the current block, not
        // in the whole stream.
        this.extraCallbackWithResult();
        return this.onMessageChannelReady - this.extraCallback;
    }

    // Decrypts the buffered 8-byte block in place; mode 3 chains it with the previous ciphertext block.
    private void onActivityLayout() {
        // Saves the ciphertext before it is overwritten, because it becomes the chaining block for
        // the next call.
        if (this.onMinimized == 3) {
            System.arraycopy(this.onActivityLayout, 0, this.extraCallbackWithResult, 0, this.onActivityLayout.length);
        }
        // Packs bytes 0-3 and 4-7 into big-endian ints; the masks drop the sign extension of the
        // lower bytes.
        int i = (((this.onActivityLayout[0] << 24) & ~0x00ffffff) + ((this.onActivityLayout[1] << 16) & 0x00ff0000) + ((this.onActivityLayout[2] << 8) & 0x0000ff00) + (this.onActivityLayout[3] & 0x000000ff));
        int j = (((this.onActivityLayout[4] << 24) & ~0x00ffffff) + ((this.onActivityLayout[5] << 16) & 0x00ff0000) + ((this.onActivityLayout[6] << 8) & 0x0000ff00) + (this.onActivityLayout[7] & 0x000000ff));
        int z = i;
        int y = j;
        // Round n uses the sum (rounds - n) times the constant, counting down from rounds times
        // the constant, and updates the two halves y then z.
        for (int n = 0; n < this.onNavigationEvent; n++) {
            y -= ((this.onNavigationEvent - n) * ICustomTabsCallback + z) ^ ((z << 4) + this.onUnminimized) ^ ((z >>> 5) + this.asBinder);
            z -= ((y << 4) + this.onRelationshipValidationResult) ^ (ICustomTabsCallback * (this.onNavigationEvent - n) + y) ^ ((y >>> 5) + this.onWarmupCompleted);
        }
        this.onActivityLayout[0] = (byte) (z >> 24);
        this.onActivityLayout[1] = (byte) (z >> 16);
        this.onActivityLayout[2] = (byte) (z >> 8);
        this.onActivityLayout[3] = (byte) z;
        this.onActivityLayout[4] = (byte) (y >> 24);
        this.onActivityLayout[5] = (byte) (y >> 16);
        this.onActivityLayout[6] = (byte) (y >> 8);
        this.onActivityLayout[7] = (byte) y;
        if (this.onMinimized == 3) {
            for (int n = 0; n < 8; n++) {
                // XOR with the previous ciphertext undoes the chaining; the saved ciphertext then
                // replaces it.
                this.onActivityLayout[n] ^= this.onActivityResized[n];
            }
            System.arraycopy(this.extraCallbackWithResult, 0, this.onActivityResized, 0, this.extraCallbackWithResult.length);
        }
    }

    // Refills the block buffer once it is used up; returns the number of valid bytes in the block.
    private int extraCallbackWithResult() throws IOException {
        // Primes the look-ahead byte on the first call.
        if (this.onPostMessage == Integer.MAX_VALUE) {
            this.onPostMessage = super.read();
        }
        if (this.extraCallback == 8) {
            // The look-ahead byte becomes the first byte of the new block; a negative value means
            // no block is left, which is reported as an error.
            this.onActivityLayout[0] = (byte) this.onPostMessage;
            if (this.onPostMessage < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i = 1;
            do {
                // Loops because the underlying read may return fewer bytes than asked.
                int j = super.read(this.onActivityLayout, i, 8 - i);
                if (j <= 0) {
                    break;
                } else {
                    i += j;
                }
            } while (i < 8);
            // A trailing partial block is rejected.
            if (i < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            if (this.ICustomTabsCallbackDefault == this.ICustomTabsCallbackStub) {
                this.onActivityLayout();
            } else {
                if (this.getInterfaceDescriptor <= this.ICustomTabsCallbackDefault) {
                    this.onActivityLayout();
                }
                if (this.getInterfaceDescriptor < this.ICustomTabsCallbackStub) {
                    this.getInterfaceDescriptor++;
                } else {
                    this.getInterfaceDescriptor = 1;
                }
            }
            // Reading one byte ahead shows whether this block is the last.
            this.onPostMessage = super.read();
            this.extraCallback = 0;
            // In the last block the final byte is the pad count; for example, a value of 3 leaves
            // 5 valid bytes.
            this.onMessageChannelReady = this.onPostMessage < 0 ? 8 - (this.onActivityLayout[7] & 0xff) : 8;
        }
        return this.onMessageChannelReady;
    }

    @Override
    public boolean markSupported() {
        // Mark and reset are refused because the cursor, look-ahead and chaining state cannot be
        // rewound.
        return false;
    }
}
