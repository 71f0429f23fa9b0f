/*
 * Holds an octet string and encodes it in BER, either as one primitive element or as an
 * indefinite-length constructed element. The segment constructor joins the pieces into the
 * inherited octets and also keeps the pieces for encoding. The byte-array constructors keep no
 * pieces and split long content into 1000-octet chunks while encoding. encodedLength must count
 * exactly the bytes that encode writes, so the two have to change together.
 */
package core;

import java.io.IOException;

public class ChunkedOctetString extends OctetStringBase {
    /**
     * Segments passed in, encoded one by one as given when non-null; null for the byte-array
     * constructors.
     */
    private final OctetStringBase[] children;
    /**
     * Largest octet count written as one primitive element; set to 1000 by every constructor.
     */
    private final int chunkSize;

    /**
     * Joins the segments' octets in order. Zero segments return EMPTY_OCTETS, and one segment
     * returns that segment's own array without copying. Example: segments of 3 and 5 octets give
     * an 8-octet array with the second segment starting at index 3.
     */
    static byte[] concatenate(OctetStringBase[] segments) {
        int size = segments.length;
        switch (size) {
            case 0: {
                return EMPTY_OCTETS;
            }
            case 1: {
                return segments[0].octets;
            }
        }
        int length = 0;
        for (int i = 0; i != size; ++i) {
            OctetStringBase s = segments[i];
            length += s.octets.length;
        }
        byte[] rv = new byte[length];
        int pos = 0;
        for (int j = 0; j != size; ++j) {
            OctetStringBase s2 = segments[j];
            System.arraycopy(s2.octets, 0, rv, pos, s2.octets.length);
            pos += s2.octets.length;
        }
        return rv;
    }

    private ChunkedOctetString(OctetStringBase[] segs, byte b) {
        this(concatenate(segs), segs, 1000);
    }

    public ChunkedOctetString(OctetStringBase[] segs) {
        this(segs, (byte) 0);
    }

    private ChunkedOctetString(byte[] str, OctetStringBase[] segs, int chunkSize0) {
        super(str);
        this.children = segs;
        this.chunkSize = 1000;
    }

    private ChunkedOctetString(byte[] str, byte b) {
        this(str, null, 1000);
    }

    public ChunkedOctetString(byte[] str) {
        this(str, (byte) 0);
    }

    @Override
    final boolean isConstructed() {
        // Example: a 1000-octet array from the byte constructor stays primitive, while a
        // 1001-octet one becomes constructed.
        return this.children != null || this.octets.length > this.chunkSize;
    }

    @Override
    final int encodedLength(boolean isExplicitTagging) {
        if (!this.isConstructed() && this.octets.length <= this.chunkSize) {
            return EncodingOutputStream.primitiveLength(isExplicitTagging, this.octets.length);
        }
        // The constructed form adds the optional tag byte, the indefinite-length byte and the two
        // end-of-contents bytes, which is 4 bytes with a tag and 3 without.
        int encLength = isExplicitTagging ? 4 : 3;
        // Each child is counted with tagging on.
        if (this.children != null) {
            for (int i = 0; i != this.children.length; ++i) {
                encLength += this.children[i].encodedLength(true);
            }
        } else {
            // Example: 2500 octets give two full 1000-octet chunks plus a 500-octet tail, each
            // sized as a tagged primitive.
            int fullSegments = this.octets.length / this.chunkSize;
            encLength += fullSegments * EncodingOutputStream.primitiveLength(true, this.chunkSize);
            int lastSegmentLength = this.octets.length - fullSegments * this.chunkSize;
            if (lastSegmentLength > 0) {
                encLength += EncodingOutputStream.primitiveLength(true, lastSegmentLength);
            }
        }
        return encLength;
    }

    @Override
    final void encode(EncodingOutputStream out, boolean withTagging) throws IOException {
        if (this.isConstructed()) {
            // constructed octet string tag, indefinite length
            if (withTagging) {
                out.stream.write(36);
            }
            out.stream.write(128);
            if (this.children != null) {
                out.writeElements(this.children);
            } else {
                int capLen;
                // Walks the array in steps of chunkSize, and the last chunk takes whatever
                // remains, so 2500 octets go out as 1000, 1000 and 500.
                for (int i = 0; i < this.octets.length; i += capLen) {
                    capLen = Math.min(this.octets.length - i, this.chunkSize);
                    out.writePrimitive(true, 4, this.octets, i, capLen);
                }
            }
            // end-of-contents marker
            out.stream.write(0);
            out.stream.write(0);
            return;
        }
        // Reached only without children and with at most chunkSize octets, so the whole content
        // fits in a single primitive element.
        out.writePrimitive(withTagging, 4, this.octets, 0, this.octets.length);
    }
}
