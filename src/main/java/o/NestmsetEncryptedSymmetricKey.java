/*
 * Checked exception with the three usual Exception constructors, declared by the queryValue and
 * queryMap lookups of NestmsetCustomResponseHeaders.
 */
package o;

public final class NestmsetEncryptedSymmetricKey extends Exception {
    public NestmsetEncryptedSymmetricKey() {
        super();
    }

    public NestmsetEncryptedSymmetricKey(String message) {
        super(message);
    }

    public NestmsetEncryptedSymmetricKey(String message, Throwable cause) {
        super(message, cause);
    }
}
