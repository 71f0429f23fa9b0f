/*
 * Java PublicKey wrapper around an onDiscoveryStateAvailable that holds two ints and a third
 * object, reporting algorithm "McEliece" and format "X.509". Equality, hashing and text output all
 * read the same three fields. getEncoded serializes them through appendPath.
 */
package o;

import java.io.IOException;
import java.security.PublicKey;

public class McEliecePublicKey implements PublicKey {
    private onDiscoveryStateAvailable params;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof McEliecePublicKey)) {
            return false;
        }
        McEliecePublicKey mcEliecePublicKey = (McEliecePublicKey) obj;
        // Two keys are equal when both ints match exactly and the third fields are equal. Any
        // object that is not a McEliecePublicKey, null included, gives false.
        return this.params.onActivityLayout == mcEliecePublicKey.params.onActivityLayout && this.params.ICustomTabsCallback == mcEliecePublicKey.params.ICustomTabsCallback && this.params.extraCallback.equals(mcEliecePublicKey.params.extraCallback);
    }

    @Override // java.security.Key
    public byte[] getEncoded() {
        getApMldMacAddress getapmldmacaddress = new getApMldMacAddress(this.params.onActivityLayout, this.params.ICustomTabsCallback, this.params.extraCallback);
        encodedAuthority encodedauthority = new encodedAuthority(getAffiliatedMloLinks.ICustomTabsCallback);
        try {
            return new appendPath(encodedauthority, getapmldmacaddress).onWarmupCompleted();
        } catch (IOException unused) {
            // Encoding failures come back as null rather than as an exception, so callers must
            // check the result.
            return null;
        }
    }

    @Override // java.security.Key
    public String getAlgorithm() {
        return "McEliece";
    }

    @Override // java.security.Key
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        // Example: values 4 and 2 with hash h give (4 + 2*37)*37 + h = 2886 + h. Equal keys get
        // equal codes because the same fields feed equals.
        return ((this.params.onActivityLayout + (this.params.ICustomTabsCallback * 37)) * 37) + this.params.extraCallback.hashCode();
    }

    @Override
    public String toString() {
        return ("McEliecePublicKey:\n length of the code         : " + this.params.onActivityLayout + "\n") + " error correction capability: " + this.params.ICustomTabsCallback + "\n" + " generator matrix           : " + this.params.extraCallback;
    }

    public McEliecePublicKey(onDiscoveryStateAvailable ondiscoverystateavailable) {
        this.params = ondiscoverystateavailable;
    }
}
