/*
 * Carries key data as a KeySpec: two short matrices, two short vectors, an int index array and an
 * array of KeyLayer values. The constructor stores each array reference as given.
 */
package common;

import java.security.spec.KeySpec;

public class KeyMaterial implements KeySpec {
    public short[][] firstMatrix;
    public short[] vector;
    public short[][] secondMatrix;
    public short[] secondVector;
    public int[] indices;
    public KeyLayer[] layers;

    public KeyMaterial(short[][] firstMatrix, short[] vector, short[][] secondMatrix, short[] secondVector, int[] indices, KeyLayer[] layers) {
        this.firstMatrix = firstMatrix;
        this.vector = vector;
        this.secondMatrix = secondMatrix;
        this.secondVector = secondVector;
        this.indices = indices;
        this.layers = layers;
    }
}
