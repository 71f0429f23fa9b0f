/*
 * Describes an AES block cipher with a fixed 16-byte block; construction runs CryptoChecks.verify
 * and leaves roundKeys null.
 */
package app;

public class AesCipher extends BlockCipherBase {
    private int[][] roundKeys;

    public AesCipher() {
        new CipherProperties("AES");
        this.roundKeys = null;
        CryptoChecks.verify();
    }

    @Override
    public final int getBlockSize() {
        return 16;
    }

    @Override
    public final String getAlgorithmName() {
        return "AES";
    }
}
