/*
 * Converts bytes into hex digit bytes and hex strings back into bytes, using one shared
 * disableReaderMode table. Encoding walks the input in blocks of 36 bytes and turns each byte into
 * two digits, looked up by its high and low nibble. decode hands the whole string to the table's
 * strict decoder. decodeLenient trims trailing white space, skips white space between digits and
 * packs each digit pair into a byte. Failures are rethrown wrapped in getNfcAntennaInfo or
 * isSecureNfcSupported, with the original exception attached.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class HexCodec {

    /**
     * Shared by all calls: onActivityResized supplies digit bytes indexed by nibble values 0 to
     * 15, and onActivityLayout maps a char to its value, which is negative when the char is
     * invalid.
     */
    private static final disableReaderMode hexTable = new disableReaderMode();


    private static byte[] encodeRange(final byte[] inBuffer, final int inOffset, final int inLength)
    {
        final ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        try
        {
            final int inBlocksize    = 36;
            // Each input byte becomes two output bytes, so one block needs 72 output slots.
            final int outBlocksize   = inBlocksize * 2;
            final byte[] outBytesHex = hexTable.onActivityResized;
            final byte[] outBuffer   = new byte[outBlocksize];
            int blocksize   = inLength;
            int blockOffset = inOffset;
            while (blocksize > 0)
            {
                final int datalen = Math.min(inBlocksize, blocksize);
                // dataoff is the exclusive end index of this block, not an offset.
                final int dataoff = blockOffset + datalen;
                for (int indexin = blockOffset, indexot = 0; indexin < dataoff; indexin++) {
                    final int block = ((int)inBuffer[indexin] & 0xFF);
                    // Example: 0xAB gives block 171; 171 >>> 4 is 10 and 171 & 0x0F is 11, which
                    // select table entries 10 and 11.
                    outBuffer[indexot++] = outBytesHex[block >>> 0x04];
                    outBuffer[indexot++] = outBytesHex[block & 0x0F];
                }
                // Writes only the filled part, so a short final block does not emit stale bytes
                // left from the previous block.
                bOut.write(outBuffer, 0, datalen * 2);
                blocksize   -= datalen;
                blockOffset += datalen;
            }
        }
        catch (Exception ex)
        {
            throw new getNfcAntennaInfo("exception encoding Hex string: " + ex.getMessage(), ex);
        }
        return bOut.toByteArray();
    }

    //
    // Translate *in* into hex digits.
    //
    public static byte[] encode(final byte[] in)
    {
        // A null array throws NullPointerException here, outside the wrapping try.
        return encodeRange(in, 0, in.length);
    }


    //
    // Translate *inString* into a byte array.
    //
    public static byte[] decode(final String inString)
    {
        try
        {
            return hexTable.extraCallback(inString, 0, inString.length());
        }
        catch (Exception ex)
        {
            throw new isSecureNfcSupported("exception decoding Hex string: " + ex.getMessage(), ex);
        }
    }

    //
    // Translate *inString* into a byte array, skipping white space.
    //
    public static byte[] decodeLenient(final String inString)
    {
        final ByteArrayOutputStream  bOut = new ByteArrayOutputStream();
        try
        {
            final disableReaderMode ths = hexTable;
            final int outBlocksize      = 36;
            final byte[] outBuffer      = new byte[outBlocksize];
            final int  blocksize   = inString.length();
            // blockOffset becomes the exclusive end of the text once trailing white space is
            // removed.
            int blockOffset = blocksize;
            //
            // drop trailing white space
            //
            while (blockOffset > 0 && disableReaderMode.extraCallbackWithResult(inString.charAt(blockOffset - 1)))
            {
                --blockOffset;
            }
            //
            // Process the input
            //
            int[] chars = new int[2];
            int nCount = 0;

            for (int i = 0; i < blockOffset;) {
                //
                // skip white-spaces
                //
                while (i < blockOffset && disableReaderMode.extraCallbackWithResult(inString.charAt(i)))   ++i;
                // Each pass of the loop consumes two non-space characters and yields one byte.
                chars[0] = ths.onActivityLayout[inString.charAt(i++)];
                //
                // skip white-spaces
                //
                while (i < blockOffset && disableReaderMode.extraCallbackWithResult(inString.charAt(i)))    ++i;
                chars[1] = ths.onActivityLayout[inString.charAt(i++)];

                // ORing two ints gives a negative result when either one is negative, so a single
                // test rejects both lookups.
                if ((chars[0] | chars[1]) < 0) {
                    throw new IOException("invalid characters encountered in Hex string");
                }
                // Example: digits valued 4 and 15 give (4 << 4) | 15 = 0x4F.
                outBuffer[nCount++] = (byte) ((chars[0] << 4) | chars[1]);

                // Flushes each full 36-byte block and then reuses the buffer.
                if (nCount == outBlocksize) {
                    bOut.write(outBuffer);
                    nCount      = 0;
                }
            }
            // Writes the leftover bytes of the last partial block; input made only of white space
            // writes nothing and yields an empty array.
            if (nCount > 0)
            {
                bOut.write(outBuffer, 0, nCount);
            }
        }
        catch (Exception ex)
        {
            throw new isSecureNfcSupported("exception decoding Hex string: " + ex.getMessage(), ex);
        }
        return bOut.toByteArray();
    }
}
