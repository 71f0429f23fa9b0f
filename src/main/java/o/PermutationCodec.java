/*
 * Decodes, validates, re-encodes, prints and compares a permutation of 0 to n-1. The byte form is
 * a four-byte element count followed by each element in a fixed width of wSize bytes, least
 * significant byte first. The constructor rejects input whose length does not match or whose
 * values are out of range or repeated, so every instance holds a true permutation.
 */
package o;

public class PermutationCodec {
    private int[] permutation;

    public PermutationCodec(byte[] sData) {
        if (sData.length <= 4) {
            throw new IllegalArgumentException("invalid encoding");
        }
        int dim = ByteConversions.bytesToInt(sData, 0);
        int wSize = IntSizes.byteCount(dim - 1);
        // Example: if wSize is 1, a three-element permutation must be exactly 4 + 3 = 7 bytes
        // long.
        if (sData.length != 4 + (dim * wSize)) {
            throw new IllegalArgumentException("invalid encoding");
        }
        this.permutation = new int[dim];
        for (int i = 0; i < dim; i++) {
            this.permutation[i] = 0;
            int pos = (i * wSize) + 4;
            for (int j = wSize - 1; j >= 0; j--) {
                // Byte j of the word is shifted to bit 8j, so the first byte of each word is the
                // lowest.
                this.permutation[i] = (this.permutation[i] | ((sData[pos + j] & 255) << (j << 3)));
            }
        }
        // Each value must lie in [0, dim) and appear only once. A negative value decoded from a
        // full four-byte word also fails the range check.
        boolean[] used = new boolean[this.permutation.length];
        int index = 0;
        while (index < this.permutation.length) {
            if (this.permutation[index] >= 0 && this.permutation[index] < this.permutation.length) {
                if (used[this.permutation[index]]) {
                    throw new IllegalArgumentException("invalid encoding");
                }
                used[this.permutation[index]] = true;
                index++;
            } else {
                throw new IllegalArgumentException("invalid encoding");
            }
        }
    }

    public final byte[] encode() {
        byte[] res;
        int dim = this.permutation.length;
        int wSize = IntSizes.byteCount(dim - 1);
        res = new byte[((dim * wSize) + 4)];
        ByteConversions.intToBytes(dim, res, 0);
        for (int i = 0; i < dim; i++) {
            int dest = 4 + (i * wSize);
            int b = this.permutation[i];
            for (int j = wSize - 1; j >= 0; j--) {
                // Mirrors the decoder: byte j takes bits 8j and up of the value, cut to eight
                // bits.
                res[dest + j] = (byte) (b >>> (j << 3));
            }
        }
        return res;
    }

    public String toString() {
        String res = "[" + this.permutation[0];
        for (int i = 1; i < this.permutation.length; i++) {
            res = res + ", " + this.permutation[i];
        }
        return res + "]";
    }

    public int hashCode() {
        return ArrayHashes.hash(this.permutation);
    }

    public boolean equals(Object o) {
        if (!(o instanceof PermutationCodec)) {
            return false;
        }
        return ArrayComparison.areEqual(this.permutation, ((PermutationCodec) o).permutation);
    }
}
