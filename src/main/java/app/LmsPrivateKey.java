/*
 * Holds the private half of a hash-tree signature key and derives the tree's node hashes from the
 * stored secret and identifier. Nodes are numbered with the root at 1 and the children of node i
 * at 2i and 2i+1, so the leaves start at 2^height. getPublicKey asks cachedNode for the root,
 * which recurses through nodeBytes and computeNode down to the leaves and stores each result in a
 * per-key WeakHashMap. Each leaf hash needs a full one-time key derivation through SeedContext and
 * repeated chain hashing. getEncoded and parse write and read the same field order, and
 * parseWithPublicKey attaches a public key so the root is never computed.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.WeakHashMap;

public class LmsPrivateKey extends LmsKey {
    /**
     * Shared by every key: rootNode is node 1, and nodes holds prebuilt Node objects for indices 1
     * to 128, so cache lookups reuse the same key instances.
     */
    private static Node rootNode;
    private static Node[] nodes;
    private final byte[] identifier;
    /**
     * Shared tree digest that computeNode feeds for every leaf and interior hash, so two
     * computations must not feed it at the same time; cachedNode runs computeNode while holding
     * the cache lock.
     */
    private final Digest digest;
    private final int cacheLimit;
    private final byte[] secret;
    private final LmsParameters parameters;
    private final OtsParameters otsParameters;
    private LmsPublicKey publicKey;
    /**
     * Node hashes already computed, keyed by Node. As a WeakHashMap it keeps an entry only while
     * its key is strongly reachable, which the static nodes array ensures for indices 1 to 128.
     */
    private final java.util.Map<Node, byte[]> cache;
    private int leafIndex;
    private final int maxIndex;

    static {
        Node node = new Node(1);
        rootNode = node;
        // Index 0 stays null because numbering starts at the root, 1.
        Node[] nodeArray = new Node[129];
        nodes = nodeArray;
        nodeArray[1] = node;
        for (int i = 2; i < nodes.length; i++) {
            nodes[i] = new Node(i);
        }
    }

    /**
     * Cache key whose equality and hash are its index alone, so a fresh Node built for an index
     * above 128 matches an entry stored under the same index.
     */
    static class Node {
        final int index;

        @Override // java.lang.Object
        public int hashCode() {
            return this.index;
        }

        Node(int index) {
            this.index = index;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            return (obj instanceof Node) && ((Node) obj).index == this.index;
        }
    }

    /**
     * Computes one node's hash without looking itself up in the cache. With height 5, leafStart is
     * 32. Node 40 is then leaf 8 and goes through the one-time key derivation, while node 5 is
     * interior and combines nodes 10 and 11.
     */
    private byte[] computeNode(int nodeIndex) throws IOException {
        int leafStart = 1 << this.parameters.height;
        if (nodeIndex >= leafStart) {
            // leaf node: hash of the one-time signature public key of this leaf
            byte[] identifierCopy = ByteArrays.copy(this.identifier);
            // The leaf hash starts with identifier, node index and a two-byte marker that differs
            // from the interior marker below, and is finished with the one-time public key.
            this.digest.update(identifierCopy, 0, identifierCopy.length);
            LmsUtils.updateInt(nodeIndex, this.digest);
            this.digest.update((byte) -126);
            this.digest.update((byte) -126);
            OtsParameters ots = this.otsParameters;
            byte[] otsIdentifier = ByteArrays.copy(this.identifier);
            // Position of this leaf within the bottom row, used as the one-time key's index.
            int leaf = nodeIndex - leafStart;
            byte[] seed = ByteArrays.copy(this.secret);
            Digest publicKeyDigest = DigestFactory.create(ots.digestId);
            // Public-key hash prefix of identifier, leaf number and two marker bytes, zero-padded
            // to at least 22 bytes; with the 16-byte identifier that parse reads, these fields
            // already fill exactly 22.
            ByteComposer prefixComposer = new ByteComposer();
            prefixComposer.writeBytes(otsIdentifier);
            prefixComposer.writeInt(leaf);
            prefixComposer.buffer.write(-128);
            prefixComposer.buffer.write(-128);
            while (prefixComposer.buffer.size() < 22) {
                prefixComposer.buffer.write(0);
            }
            byte[] prefix = prefixComposer.buffer.toByteArray();
            publicKeyDigest.update(prefix, 0, prefix.length);
            Digest chainDigest = DigestFactory.create(ots.digestId);
            // Working buffer for every chain. For a 16-byte identifier, bytes 0 to 19 hold
            // identifier and leaf number, 20 and 21 the chain number, 22 the step, and bytes from
            // 23 on the current chain value, one digest long; a 32-byte digest gives 55 bytes.
            ByteComposer chainComposer = new ByteComposer();
            chainComposer.writeBytes(otsIdentifier);
            chainComposer.writeInt(leaf);
            int chainLength = chainDigest.getDigestSize() + 23;
            while (chainComposer.buffer.size() < chainLength) {
                chainComposer.buffer.write(0);
            }
            byte[] chain = chainComposer.buffer.toByteArray();
            // Seed derivation uses the identifier as key and the secret as pad; index is fixed to
            // this leaf and counter selects the chain.
            SeedContext seedContext = new SeedContext(otsIdentifier, seed, DigestFactory.create(ots.digestId));
            seedContext.index = leaf;
            seedContext.counter = 0;
            int chainCount = ots.chainCount;
            int outputLength = ots.outputLength;
            int winternitzWidth = ots.winternitzWidth;
            for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
                // The counter advances after every chain except the last, so chain k is derived
                // with counter k.
                boolean hasNext = chainIndex < chainCount + (-1);
                // derive the chain's start value from the seed into chain[23..]
                if (chain.length < seedContext.digest.getDigestSize()) {
                    throw new IllegalArgumentException("target length is less than digest size.");
                }
                Digest seedDigest = seedContext.digest;
                byte[] seedKey = seedContext.key;
                // The seed hash absorbs key, index as four big-endian bytes, counter as two bytes,
                // a marker byte and then the pad, and writes its result into the chain value slot
                // at offset 23.
                seedDigest.update(seedKey, 0, seedKey.length);
                seedContext.digest.update((byte) (seedContext.index >>> 24));
                seedContext.digest.update((byte) (seedContext.index >>> 16));
                seedContext.digest.update((byte) (seedContext.index >>> 8));
                seedContext.digest.update((byte) seedContext.index);
                seedContext.digest.update((byte) (seedContext.counter >>> 8));
                seedContext.digest.update((byte) seedContext.counter);
                seedContext.digest.update((byte) -1);
                Digest padDigest = seedContext.digest;
                byte[] pad = seedContext.pad;
                padDigest.update(pad, 0, pad.length);
                seedContext.digest.doFinal(chain, 23);
                if (hasNext) {
                    seedContext.counter++;
                }
                short s = (short) chainIndex;
                chain[20] = (byte) (s >>> 8);
                chain[21] = (byte) s;
                // Each chain is hashed 2^w - 1 times with the step number in byte 22, each output
                // overwriting the value it came from; for winternitzWidth 4 that is 15 hashes,
                // steps 0 to 14.
                for (int step = 0; step < (1 << winternitzWidth) - 1; step++) {
                    chain[22] = (byte) step;
                    chainDigest.update(chain, 0, chain.length);
                    chainDigest.doFinal(chain, 23);
                }
                // Only outputLength bytes of the final chain value go into the public-key hash.
                publicKeyDigest.update(chain, 23, outputLength);
            }
            byte[] otsPublicKey = new byte[publicKeyDigest.getDigestSize()];
            publicKeyDigest.doFinal(otsPublicKey, 0);
            // The one-time public key finishes the leaf hash begun in the shared digest at the top
            // of this branch.
            this.digest.update(otsPublicKey, 0, otsPublicKey.length);
            byte[] nodeHash = new byte[this.digest.getDigestSize()];
            this.digest.doFinal(nodeHash, 0);
            return nodeHash;
        }
        // interior node: hash of both children
        int leftIndex = nodeIndex * 2;
        byte[] left = nodeBytes(leftIndex);
        byte[] right = nodeBytes(leftIndex + 1);
        byte[] identifierCopy = ByteArrays.copy(this.identifier);
        this.digest.update(identifierCopy, 0, identifierCopy.length);
        LmsUtils.updateInt(nodeIndex, this.digest);
        this.digest.update((byte) -125);
        this.digest.update((byte) -125);
        this.digest.update(left, 0, left.length);
        this.digest.update(right, 0, right.length);
        byte[] nodeHash = new byte[this.digest.getDigestSize()];
        this.digest.doFinal(nodeHash, 0);
        return nodeHash;
    }

    /**
     * Indices below cacheLimit go through the cache, and with cacheLimit at 2^(height+1) that
     * covers every index in the tree. Indices up to 128 reuse the static Node, and higher ones get
     * a new Node that equals it by index.
     */
    private byte[] nodeBytes(int nodeIndex) throws IOException {
        if (nodeIndex >= this.cacheLimit) {
            return computeNode(nodeIndex);
        }
        Node[] nodeArray = nodes;
        return cachedNode(nodeIndex < nodeArray.length ? nodeArray[nodeIndex] : new Node(nodeIndex));
    }

    /**
     * Lookup and computation run under the cache lock, so the first caller for a node computes it
     * and later callers get the stored bytes; the lock is held through the whole recursive
     * computation.
     */
    private byte[] cachedNode(Node node) throws IOException {
        byte[] nodeHash;
        synchronized (this.cache) {
            nodeHash = this.cache.get(node);
            if (nodeHash == null && (nodeHash = computeNode(node.index)) != null) {
                this.cache.put(node, nodeHash);
            }
        }
        return nodeHash;
    }

    private LmsPrivateKey(LmsParameters parameters, OtsParameters otsParameters, int leafIndex, byte[] identifier, int maxIndex, byte[] secret) {
        super(true);
        this.parameters = parameters;
        this.otsParameters = otsParameters;
        this.leafIndex = leafIndex;
        this.identifier = ByteArrays.copy(identifier);
        this.maxIndex = maxIndex;
        this.secret = ByteArrays.copy(secret);
        // One above the last node index: for height 5 the nodes run from 1 to 63 and cacheLimit is
        // 64.
        this.cacheLimit = 1 << (parameters.height + 1);
        this.cache = new WeakHashMap();
        this.digest = DigestFactory.create(parameters.digestId);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LmsPrivateKey other = (LmsPrivateKey) obj;
        if (this.leafIndex != other.leafIndex || this.maxIndex != other.maxIndex || !Arrays.equals(this.identifier, other.identifier)) {
            return false;
        }
        // A null parameter set is equal only to another null.
        LmsParameters params = this.parameters;
        if (params != null) {
            if (!params.equals(other.parameters)) {
                return false;
            }
        } else if (other.parameters != null) {
            return false;
        }
        OtsParameters ots = this.otsParameters;
        if (ots != null) {
            if (!ots.equals(other.otsParameters)) {
                return false;
            }
        } else if (other.otsParameters != null) {
            return false;
        }
        if (!Arrays.equals(this.secret, other.secret)) {
            return false;
        }
        LmsPublicKey key = this.publicKey;
        // Public keys are compared only when both sides hold one; otherwise the fields checked
        // above decide.
        if (key == null || other.publicKey == null) {
            return true;
        }
        return key.equals(other.publicKey);
    }

    @Override // app.LmsKey
    public final byte[] getEncoded() throws IOException {
        ByteComposer composer = new ByteComposer();
        // Layout is version 0, parameter type, one-time parameter type, identifier, leafIndex,
        // maxIndex, secret length, then secret; parse reads the fields back in this order and
        // expects a 16-byte identifier.
        composer.writeInt(0);
        composer.writeInt(this.parameters.type);
        composer.writeInt(this.otsParameters.type);
        composer.writeBytes(this.identifier);
        composer.writeInt(this.leafIndex);
        composer.writeInt(this.maxIndex);
        composer.writeInt(this.secret.length);
        composer.writeBytes(this.secret);
        return composer.buffer.toByteArray();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Multiply-by-31 chain over leafIndex, identifier, parameters, one-time parameters,
        // maxIndex and secret, where a null parameter set contributes 0.
        int hash = this.leafIndex * 31;
        int identifierHash = hash + ByteArrays.hashOf(this.identifier);
        LmsParameters params = this.parameters;
        int paramsHash = ((identifierHash * 31) + (params != null ? params.hashCode() : 0)) * 31;
        OtsParameters ots = this.otsParameters;
        int otsHash = (((paramsHash + (ots != null ? ots.hashCode() : 0)) * 31) + this.maxIndex) * 31;
        int secretHash = otsHash + ByteArrays.hashOf(this.secret);
        // The public key is left out, since equals accepts a side that has not derived it yet.
        return secretHash * 31;
    }

    public final LmsPublicKey getPublicKey() throws IOException {
        // Built once under this key's monitor. Computing the root at node 1 computes and caches
        // every node of the tree, each leaf with its own one-time key derivation.
        synchronized (this) {
            if (this.publicKey == null) {
                this.publicKey = new LmsPublicKey(this.parameters, this.otsParameters, cachedNode(rootNode), this.identifier);
            }
        }
        return this.publicKey;
    }

    /**
     * Dispatches on input type until it reaches a key. A key is returned as is, a DataInputStream
     * is decoded directly, a byte array is wrapped in a DataInputStream and decoded, and any other
     * InputStream is read fully into a byte array before the loop runs again. Anything else, null
     * included, throws IllegalArgumentException.
     */
    public static LmsPrivateKey parse(Object obj) throws IOException {
        while (!(obj instanceof LmsPrivateKey)) {
            // Checked before the general InputStream case, since a DataInputStream is also an
            // InputStream and would otherwise be drained and re-wrapped.
            if (obj instanceof DataInputStream) {
                DataInputStream dataInputStream = (DataInputStream) obj;
                // Only version 0 is accepted; any other value throws IllegalStateException.
                if (dataInputStream.readInt() != 0) {
                    throw new IllegalStateException("expected version 0 lms private key");
                }
                LmsParameters parameters = LmsParameters.forType(dataInputStream.readInt());
                OtsParameters otsParameters = OtsParameters.forType(dataInputStream.readInt());
                byte[] identifier = new byte[16];
                dataInputStream.readFully(identifier);
                int leafIndex = dataInputStream.readInt();
                int maxIndex = dataInputStream.readInt();
                int secretLength = dataInputStream.readInt();
                if (secretLength < 0) {
                    throw new IllegalStateException("secret length less than zero");
                }
                // The claimed length is checked against the bytes still available before
                // allocating; a claimed 32 with 20 left throws an IOException naming 20.
                if (secretLength > dataInputStream.available()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("secret length exceeded ");
                    sb.append(dataInputStream.available());
                    throw new IOException(sb.toString());
                }
                byte[] secret = new byte[secretLength];
                dataInputStream.readFully(secret);
                return new LmsPrivateKey(parameters, otsParameters, leafIndex, identifier, maxIndex, secret);
            }
            if (!(obj instanceof byte[])) {
                if (!(obj instanceof InputStream)) {
                    StringBuilder message = new StringBuilder();
                    message.append("cannot parse ");
                    message.append(obj);
                    throw new IllegalArgumentException(message.toString());
                }
                InputStream inputStream = (InputStream) obj;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                Streams.copy(inputStream, byteArrayOutputStream);
                obj = byteArrayOutputStream.toByteArray();
            } else {
                InputStream byteStream = null;
                try {
                    // The stream is closed on both success and failure, and the exception that was
                    // caught is rethrown.
                    byteStream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                    LmsPrivateKey key = parse(byteStream);
                    byteStream.close();
                    return key;
                } catch (Throwable t) {
                    if (byteStream != null) {
                        byteStream.close();
                    }
                    throw t;
                }
            }
        }
        return (LmsPrivateKey) obj;
    }

    /**
     * Attaches a separately encoded public key, so getPublicKey returns it instead of computing
     * the root, and equals compares it whenever the other key also holds one.
     */
    public static LmsPrivateKey parseWithPublicKey(byte[] privateKey, byte[] publicKey) throws IOException {
        LmsPrivateKey key = parse(privateKey);
        key.publicKey = LmsPublicKey.parse(publicKey);
        return key;
    }
}
