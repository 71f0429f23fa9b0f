/*
 * Immutable value holding two 64-bit hashes and an average color, compared field by field.
 */
package com.solraren.android.sdk;

public final class PerceptualHash {
    public final long alphaHash;
    public final long grayscaleHash;
    public final int averageColor;

    public PerceptualHash(long alphaHash, long grayscaleHash, int averageColor) {
        this.alphaHash = alphaHash;
        this.grayscaleHash = grayscaleHash;
        this.averageColor = averageColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerceptualHash)) {
            return false;
        }
        PerceptualHash perceptualHash = (PerceptualHash) other;
        if (this.alphaHash != perceptualHash.alphaHash) {
            return false;
        }
        if (this.grayscaleHash != perceptualHash.grayscaleHash) {
            return false;
        }
        return this.averageColor == perceptualHash.averageColor;
    }

    @Override
    public final int hashCode() {
        // Combines as (alphaHash hash * 31 + grayscaleHash hash) * 31 + averageColor, which
        // matches equals, so equal instances share a hash code.
        return Integer.valueOf(this.averageColor).hashCode() + ((Long.hashCode(this.grayscaleHash) + (Long.hashCode(this.alphaHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Hashes print as unsigned, so a value with the top bit set shows as a large positive
        // number; for example, -1L prints as 18446744073709551615.
        return "PerceptualHash(alphaHash=" + ((Object) Long.toUnsignedString(this.alphaHash)) + ", grayscaleHash=" + ((Object) Long.toUnsignedString(this.grayscaleHash)) + ", averageColor=" + this.averageColor + ")";
    }
}
