/*
 * Holds Rainbow private key material: two matrices with their vectors, a permutation and an array
 * of layers. equals and hashCode take in every one of these parts. getEncoded puts the same parts
 * into a key structure and wraps it with an algorithm identifier in a container, then encodes that
 * container to bytes. getFormat and getAlgorithm return fixed names.
 */
package o;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public class RainbowPrivateKey implements PrivateKey {
    short[][] matrixA;
    short[] vectorB;
    short[][] matrixT;
    short[] vectorQ;
    int[] permutation;
    RainbowLayer[] layers;

    public RainbowPrivateKey(RainbowKeyParams param) {
        this(param.matrixA, param.vectorB, param.matrixT,
                param.vectorQ, param.permutation, param.layers);
    }

    public RainbowPrivateKey(short[][] matrixA, short[] vectorB, short[][] matrixT, short[] vectorQ, int[] permutation, RainbowLayer[] layers) {
        // Arrays are stored as given, not copied, so later changes the caller makes to them show
        // up in this key.
        this.matrixA = matrixA;
        this.vectorB = vectorB;
        this.matrixT = matrixT;
        this.vectorQ = vectorQ;
        this.permutation = permutation;
        this.layers = layers;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || !(object instanceof RainbowPrivateKey)) {
            return false;
        }
        RainbowPrivateKey rainbowPrivateKey = (RainbowPrivateKey)object;
        boolean componentsEqual = ArrayCompare.matricesEqual(this.matrixA, rainbowPrivateKey.matrixA) && ArrayCompare.matricesEqual(this.matrixT, rainbowPrivateKey.matrixT) && ArrayCompare.vectorsEqual(this.vectorB, rainbowPrivateKey.vectorB) && ArrayCompare.vectorsEqual(this.vectorQ, rainbowPrivateKey.vectorQ);
        // The non-short-circuit & and the loop below with no early exit mean every layer is still
        // compared after a mismatch is found.
        boolean result = componentsEqual & Arrays.equals(this.permutation, rainbowPrivateKey.permutation);
        // This length check must come before the loop, which indexes the other key's layers with
        // this key's indices.
        if (this.layers.length != rainbowPrivateKey.layers.length) {
            return false;
        }
        for (int i = this.layers.length - 1; i >= 0; --i) {
            result &= this.layers[i].equals(rainbowPrivateKey.layers[i]);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the layer count, then mixes each matrix row by row with multiplier
        // 257 and the other parts with 37; two rows hashing to 2 and 5 give 257 * 2 + 5 = 519.
        int hash = 37 * this.layers.length;
        short[][] rowsA = this.matrixA;
        int matrixAHash = 0;
        for (int row = 0; row != rowsA.length; ++row) {
            matrixAHash = 257 * matrixAHash + ArrayHash.hashShorts(rowsA[row]);
        }
        int withVectorB = 37 * (37 * (hash + matrixAHash) + ArrayHash.hashShorts(this.vectorB));
        short[][] rowsT = this.matrixT;
        int matrixTHash = 0;
        for (int row = 0; row != rowsT.length; ++row) {
            matrixTHash = 257 * matrixTHash + ArrayHash.hashShorts(rowsT[row]);
        }
        int withVectorQ = 37 * (withVectorB + matrixTHash) + ArrayHash.hashShorts(this.vectorQ);
        int result = 37 * withVectorQ + ArrayHash.hashInts(this.permutation);
        // Layers are mixed from last to first, so reordering the layers changes the hash.
        for (int i = -1 + this.layers.length; i >= 0; --i) {
            result = 37 * result + this.layers[i].hashCode();
        }
        return result;
    }

    @Override
    public String getFormat() {
        // Declares PKCS#8 to match the container that getEncoded produces.
        return "PKCS#8";
    }

    // Wraps the key in a PKCS#8 structure; returns null if encoding fails.
    @Override
    public byte[] getEncoded() {
        RainbowKeyEncoding keyStructure = new RainbowKeyEncoding(this.matrixA, this.vectorB, this.matrixT, this.vectorQ, this.permutation, this.layers);
        byte[] encoded = null;
        try {
            // Pairs the Rainbow key identifier constant with default parameters; the container
            // then encodes this identifier together with the key structure.
            AlgorithmId algorithmIdentifier = new AlgorithmId(KeyOids.RAINBOW, AlgorithmParams.DEFAULT);
            PrivateKeyContainer privateKeyInfo = new PrivateKeyContainer(algorithmIdentifier, keyStructure);
            return privateKeyInfo.encode();
        }
        catch (IOException e) {
            return encoded;
        }
    }

    @Override
    public final String getAlgorithm() {
        return "Rainbow";
    }
}
