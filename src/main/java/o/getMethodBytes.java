/*
 * Represents a key use identifier, with shared "enc" and "sig" instances; equality and hashing
 * depend only on the identifier string.
 */
package o;

import java.util.Objects;

import java.io.Serializable;
import java.text.ParseException;

public final class getMethodBytes implements Serializable {
    public static final getMethodBytes ICustomTabsCallback = new getMethodBytes("enc");
    public static final getMethodBytes extraCallback = new getMethodBytes("sig");
    public final String extraCallbackWithResult;

    private getMethodBytes(String str) {
        if (str != null) {
            this.extraCallbackWithResult = str;
            return;
        }
        // A null identifier is rejected here, so extraCallbackWithResult is never null.
        throw new IllegalArgumentException("The key use identifier must not be null");
    }

    public final String toString() {
        return this.extraCallbackWithResult;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof getMethodBytes)) {
            return false;
        }
        return Objects.equals(this.extraCallbackWithResult, ((getMethodBytes) obj).extraCallbackWithResult);
    }

    public final int hashCode() {
        return Objects.hash(this.extraCallbackWithResult);
    }

    /**
     * Maps text to an instance: null gives null, exact "sig" or "enc" gives the shared constant,
     * other non-blank text a new instance, and blank text a ParseException at offset 0.
     */
    public static getMethodBytes extraCallback(String str) throws ParseException {
        if (str == null) {
            return null;
        }
        getMethodBytes signatureUse = extraCallback;
        if (str.equals(signatureUse.extraCallbackWithResult)) {
            return signatureUse;
        }
        getMethodBytes encryptionUse = ICustomTabsCallback;
        if (str.equals(encryptionUse.extraCallbackWithResult)) {
            return encryptionUse;
        }
        // Matching is exact and untrimmed, so " sig" is not the constant but is non-blank and
        // becomes a new instance keeping its leading space.
        if (!str.trim().isEmpty()) {
            return new getMethodBytes(str);
        }
        throw new ParseException("JWK use value must not be empty or blank", 0);
    }
}
