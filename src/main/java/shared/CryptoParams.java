/*
 * Key specification holding a version number, two matrices of shorts and one vector; the
 * constructor stores the given arrays without copying them.
 */
package shared;

import java.security.spec.KeySpec;

public class CryptoParams implements KeySpec {

	public int version;

    public short[][] matrixA;
    public short[][] matrixB;
    public short[] vector;

    public CryptoParams(int version, short[][] matrixA, short[][] matrixB, short[] vector){
        this.version = version;
        this.matrixA = matrixA;
        this.matrixB = matrixB;
        this.vector = vector;
    }


}
