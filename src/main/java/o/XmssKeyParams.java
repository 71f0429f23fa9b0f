/*
 * Holds an XMSS public key as a parameter set, an optional 4-byte oid, a root and a public seed,
 * where root and seed are each one digest long. The builder supplies either a packed public key,
 * which is split up, or a separate root and seed, which default to zero-filled arrays. encode
 * packs them back in the same layout.
 */
package o;

public final class XmssKeyParams extends XmssKeyParamsBase implements ByteEncodable {
    public final XmssParameterSet params;
    private final int oid;
    public final byte[] root;
    public final byte[] publicSeed;

    /**
     * Params must not be null, and their digestSize governs every length check below.
     */
    private XmssKeyParams(Builder builder) {
        super(false, builder.params.treeDigest);
        this.params = builder.params;
        if (this.params == null) {
            throw new NullPointerException("params == null");
        }
        int i = this.params.digestSize;
        byte[] bArr = builder.publicKey;
        // A packed key takes precedence over root and publicSeed. With digestSize 32, a 64-byte
        // key gives oid 0, the root at 0 and the seed at 32. A 68-byte key gives a big-endian oid
        // at 0, the root at 4 and the seed at 36. Any other length is rejected.
        if (bArr != null) {
            if (bArr.length == i + i) {
                this.oid = 0;
                this.root = ByteSlices.extract(bArr, 0, i);
                this.publicSeed = ByteSlices.extract(bArr, i, i);
                return;
            } else if (bArr.length == (i + 4) + i) {
                this.oid = BigEndian.readInt(bArr, 0);
                this.root = ByteSlices.extract(bArr, 4, i);
                this.publicSeed = ByteSlices.extract(bArr, 4 + i, i);
                return;
            } else {
                throw new IllegalArgumentException("public key has wrong size");
            }
        }
        // Without a packed key, the oid comes from the parameter set, or is 0 if the set has none.
        if (this.params.oid != null) {
            this.oid = this.params.oid.getCode();
        } else {
            this.oid = 0;
        }
        byte[] bArr2 = builder.root;
        if (bArr2 != null) {
            if (bArr2.length == i) {
                // The builder's array is stored directly, without copying.
                this.root = bArr2;
            } else {
                throw new IllegalArgumentException("length of root must be equal to length of digest");
            }
        } else {
            this.root = new byte[i];
        }
        byte[] bArr3 = builder.publicSeed;
        if (bArr3 != null) {
            if (bArr3.length == i) {
                this.publicSeed = bArr3;
            } else {
                throw new IllegalArgumentException("length of publicSeed must be equal to length of digest");
            }
        } else {
            this.publicSeed = new byte[i];
        }
    }

    @Override
    public final byte[] encode() {
        byte[] bArr;
        int i = this.params.digestSize;
        int i2 = this.oid;
        int i3 = 0;
        // An oid of 0 means no prefix, so the output is 2*digestSize bytes; otherwise it is 4
        // bytes longer. These match the two lengths the constructor accepts.
        if (i2 != 0) {
            bArr = new byte[(i + 4 + i)];
            BigEndian.writeInt(i2, bArr, 0);
            i3 = 4;
        } else {
            bArr = new byte[(i + i)];
        }
        ByteSlices.copyInto(bArr, this.root, i3);
        ByteSlices.copyInto(bArr, this.publicSeed, i + i3);
        return bArr;
    }

    public XmssKeyParams(Builder builder, byte b) {
        this(builder);
    }

    public static class Builder {
        public byte[] root = null;
        public byte[] publicSeed = null;
        public byte[] publicKey = null;
        final XmssParameterSet params;

        public Builder(XmssParameterSet parameters) {
            this.params = parameters;
        }
    }
}
