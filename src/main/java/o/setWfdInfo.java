/*
 * KeyFactorySpi for one private and one public key class. It builds setServiceResponseListener
 * private keys and setUpnpServiceResponseListener public keys either from its own spec types or
 * from PKCS#8 and X.509 encodings, and it turns those keys back into specs. Encoded input is
 * parsed in two nested steps with isConnectedOrConnecting.onRelationshipValidationResult and
 * getSubtypeName.ICustomTabsCallback, and the key is then assembled from the parsed values.
 * Failures surface as InvalidKeySpecException, or as InvalidKeyException from engineTranslateKey.
 */
package o;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class setWfdInfo extends KeyFactorySpi implements setServiceType {
    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // A removeExternalApprover spec is used directly, without decoding.
        if (keySpec instanceof removeExternalApprover) {
            return new setServiceResponseListener((removeExternalApprover) keySpec);
        }
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                // Parses the outer structure from the PKCS#8 bytes first, then the inner structure
                // from the field held by the opaquePart. If either parse yields null, a later
                // dereference throws, and the catch reports it as InvalidKeySpecException carrying
                // that exception's text.
                isConnectedOrConnecting outer = isConnectedOrConnecting.onRelationshipValidationResult(encoded);
                exportKeyingMaterial material = null;
                opaquePart part = outer != null ? new opaquePart(getSubtypeName.ICustomTabsCallback(outer)) : null;
                isConnectedOrConnecting inner = isConnectedOrConnecting.onRelationshipValidationResult(part.ICustomTabsCallback.ICustomTabsCallback);
                if (inner != null) {
                    material = new exportKeyingMaterial(getSubtypeName.ICustomTabsCallback(inner));
                }
                // Six values read from the parsed material form the private key.
                return new setServiceResponseListener(material.onActivityLayout(), material.extraCallbackWithResult(), material.ICustomTabsCallback(), material.extraCallback(), material.onActivityResized(), material.onActivityResized);
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            // The message names the spec's class. The public-key branch prints the spec itself
            // instead.
            StringBuilder sb = new StringBuilder();
            sb.append("Unsupported key specification: ");
            sb.append(keySpec.getClass());
            sb.append(".");
            throw new InvalidKeySpecException(sb.toString());
        }
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof addExternalApprover) {
            return new setUpnpServiceResponseListener((addExternalApprover) keySpec);
        }
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
            getApMloLinkId id = null;
            try {
                // The encoded bytes are wrapped in appendPath, and the nested data read from its
                // extraCallback field is parsed again into getApMloLinkId, whose four values build
                // the public key. Null bytes leave info null, so the next line throws and the
                // catch reports InvalidKeySpecException.
                appendPath info = encoded != null ? new appendPath(getSubtypeName.ICustomTabsCallback(encoded)) : null;
                isConnectedOrConnecting inner = isConnectedOrConnecting.onRelationshipValidationResult(info.extraCallback.onMinimized());
                if (inner != null) {
                    id = new getApMloLinkId(getSubtypeName.ICustomTabsCallback(inner));
                }
                return new setUpnpServiceResponseListener(id.onActivityLayout(), id.onActivityResized(), id.ICustomTabsCallback(), id.extraCallback());
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Unknown key specification: ");
            sb.append(keySpec);
            sb.append(".");
            throw new InvalidKeySpecException(sb.toString());
        }
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof setServiceResponseListener) {
            // isAssignableFrom accepts the requested class or any supertype of it. For example,
            // asking for KeySpec.class with a private key passes this PKCS8 test first and returns
            // the encoded form.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
            if (removeExternalApprover.class.isAssignableFrom(cls)) {
                setServiceResponseListener privateKey = (setServiceResponseListener) key;
                return new removeExternalApprover(privateKey.onActivityLayout, privateKey.ICustomTabsCallback, privateKey.extraCallbackWithResult, privateKey.onActivityResized, privateKey.onPostMessage, privateKey.extraCallback);
            }
        } else if (key instanceof setUpnpServiceResponseListener) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
            if (addExternalApprover.class.isAssignableFrom(cls)) {
                setUpnpServiceResponseListener publicKey = (setUpnpServiceResponseListener) key;
                // The last value goes through isCoupledSinkSupportedAtSink.onActivityResized; the
                // other three fields are passed as held.
                return new addExternalApprover(publicKey.onActivityLayout, publicKey.extraCallback, publicKey.onActivityResized(), isCoupledSinkSupportedAtSink.onActivityResized(publicKey.extraCallbackWithResult));
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Unsupported key type: ");
            sb.append(key.getClass());
            sb.append(".");
            throw new InvalidKeySpecException(sb.toString());
        }
        // Reached when the key type is supported but neither spec class it offers fits the
        // requested class.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Unknown key specification: ");
        sb2.append(cls);
        sb2.append(".");
        throw new InvalidKeySpecException(sb2.toString());
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Accepts only keys already of this factory's own two classes and returns them unchanged;
        // other keys are not converted.
        if ((key instanceof setServiceResponseListener) || (key instanceof setUpnpServiceResponseListener)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
