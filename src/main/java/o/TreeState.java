/*
 * Holds an XMSS-style private key: four digest-sized byte fields, the parameters and a BdsState
 * that carries the current index. toBytes writes them into one array, and getEncoded returns the
 * same bytes. Objects are built only through a Builder, whose null fields become zero-filled
 * arrays and whose missing BdsState is built from the seeds or left at its end index.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class TreeState extends StateBase implements Warmable {
    public final XmssParameters params;
    private final byte[] secretKeySeed;
    private final byte[] secretKeyPRF;
    private final byte[] publicSeed;
    private final byte[] root;
    /**
     * volatile so a read outside the lock sees the latest state reference.
     */
    private volatile BdsState state;

    public final byte[] toBytes() {
        final byte[] b;
        // The lock keeps the index written into the header and the serialized state taken from the
        // same state object.
        synchronized (this) {
            final int digestSize = this.params.digestSize;
            // The header is a 4-byte index followed by four digestSize fields; with a 32-byte
            // digest that is 4 + 4*32 = 132 bytes, at offsets 4, 36, 68 and 100.
            final byte[] value = new byte[digestSize + (4 + digestSize + digestSize + digestSize)];
            IntEncoding.write(this.state.index, value, 0);
            ByteArrays.copyInto(value, this.secretKeySeed, 4);
            ByteArrays.copyInto(value, this.secretKeyPRF, digestSize + 4);
            ByteArrays.copyInto(value, this.publicSeed, digestSize + 4 + digestSize);
            ByteArrays.copyInto(value, this.root, digestSize + 4 + digestSize + digestSize);
            final byte[] serializedState;
            try {
                final BdsState currentState = this.state;
                final ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
                final ObjectOutputStream objectOut = new ObjectOutputStream(bytesOut);
                objectOut.writeObject(currentState);
                objectOut.flush();
                // The BdsState is written with Java object serialization and goes after the
                // header, so its length is whatever serialization produces.
                serializedState = bytesOut.toByteArray();
            } catch (IOException e) {
                // Only the exception message is kept, not the cause.
                throw new RuntimeException("error serializing bds state: " + e.getMessage());
            }
            b = ByteConcat.concat(value, serializedState);
        }
        return b;
    }

    @Override
    public final byte[] getEncoded() {
        synchronized (this) {
            // Takes the same lock as toBytes; Java locks are reentrant, so the nested lock does
            // not block.
            return this.toBytes();
        }
    }

    private TreeState(final Builder callback) {
        super(true, callback.params.digestName);
        this.params = callback.params;
        if (this.params == null) {
            throw new NullPointerException("params == null");
        } else {
            final int digestSize = this.params.digestSize;
            final byte[] seed = callback.seed;
            final byte[] secretKeySeed = callback.secretKeySeed;
            if (secretKeySeed != null) {
                // Each supplied array must be exactly digestSize bytes and is stored as given, not
                // copied; a null array becomes zeros.
                if (secretKeySeed.length != digestSize) {
                    throw new IllegalArgumentException("size of secretKeySeed needs to be equal size of digest");
                }
                this.secretKeySeed = secretKeySeed;
            } else {
                this.secretKeySeed = new byte[digestSize];
            }
            final byte[] secretKeyPRF = callback.secretKeyPRF;
            if (secretKeyPRF != null) {
                if (secretKeyPRF.length != digestSize) {
                    throw new IllegalArgumentException("size of secretKeyPRF needs to be equal size of digest");
                }
                this.secretKeyPRF = secretKeyPRF;
            } else {
                this.secretKeyPRF = new byte[digestSize];
            }
            final byte[] publicSeed = callback.publicSeed;
            if (publicSeed != null) {
                if (publicSeed.length != digestSize) {
                    throw new IllegalArgumentException("size of publicSeed needs to be equal size of digest");
                }
                this.publicSeed = publicSeed;
            } else {
                this.publicSeed = new byte[digestSize];
            }
            final byte[] root = callback.root;
            if (root != null) {
                if (root.length != digestSize) {
                    throw new IllegalArgumentException("size of root needs to be equal size of digest");
                }
                this.root = root;
            } else {
                this.root = new byte[digestSize];
            }
            BdsState state;
            if ((state = callback.bdsState) == null) {
                // Tests the builder's own seeds, not the zero defaults, so a full state is built
                // only when both seeds were supplied and the index is below 2^height - 2, e.g.
                // 1022 when height is 10.
                if (callback.index < (1 << this.params.height) - 2 && publicSeed != null && secretKeySeed != null) {
                    final DerivedKeyProvider.Layout layout = new DerivedKeyProvider.Layout();
                    final DerivedKeyProvider keyProvider = new DerivedKeyProvider(layout, (byte) 0);
                    state = new BdsState(this.params, publicSeed, secretKeySeed, keyProvider, callback.index);
                } else {
                    // Otherwise the state gets 2^height - 1 as its end index, e.g. 1023 for height
                    // 10, along with the builder's index.
                    state = new BdsState(this.params, (1 << this.params.height) - 1, callback.index);
                }
            }
            this.state = state;
            // A negative maxIndex means it was not set; any set value must equal the one the state
            // ended up with.
            if (callback.maxIndex >= 0 && callback.maxIndex != this.state.maxIndex) {
                throw new IllegalArgumentException("maxIndex set but not reflected in state");
            }
        }
    }

    public TreeState(final Builder callback, byte b) {
        this(callback);
    }

    /**
     * Public fields are filled in by the caller before a TreeState is built; null arrays and a
     * null bdsState make the constructor use the defaults.
     */
    public static class Builder {
        public int index = 0;
        /**
         * -1 marks maxIndex as unset, which skips the constructor's consistency check.
         */
        public int maxIndex = -1;
        public byte[] secretKeySeed = null;
        public byte[] secretKeyPRF = null;
        public byte[] publicSeed = null;
        public byte[] root = null;
        public BdsState bdsState = null;
        byte[] seed = null;
        final XmssParameters params;

        public Builder(final XmssParameters params) {
            this.params = params;
        }
    }
}
