/*
 * Ten constants naming kinds of cryptographic operation, the last being ANY.
 */
package o;

public enum CryptoOperation {
    AGREEMENT,
    ENCRYPTION,
    DECRYPTION,
    KEYGEN,
    SIGNING,
    VERIFYING,
    AUTHENTICATION,
    VERIFICATION,
    PRF,
    ANY
}
