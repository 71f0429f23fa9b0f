/*
 * Adapts the JCA KeyFactory SPI to this package's wrapped key types. A PKCS#8 spec is parsed and
 * decoded into a WrappedPrivateKey, and an X.509 spec is decoded into a WrappedPublicKey, both
 * through KeyDecoder. Any failure while parsing or decoding is rethrown as InvalidKeySpecException
 * with the original exception as its cause. Translation accepts only keys that are already
 * wrapped. Spec export rebuilds a PKCS#8 or X.509 spec from the key's getEncoded bytes.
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

public class KeyFactoryAdapter extends KeyFactorySpi implements KeyInfoConverter {
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        StringBuilder stringBuilder;
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                PrivateKeyStructure keyInfo = PrivateKeyStructure.parse(encoded);
                // When parse returns null, the wrapper is built around null params instead of
                // failing at this point.
                PrivateKeyParams privateParams = keyInfo != null ? new PrivateKeyParams(KeyDecoder.decodePrivate(keyInfo)) : null;
                return new WrappedPrivateKey(privateParams);
            } catch (Exception e) {
                // Every exception from parsing or decoding is converted here, so callers only ever
                // see the exception type the SPI declares.
                throw new InvalidKeySpecException(e.toString(), e);
            }
        } else {
            stringBuilder = new StringBuilder("unsupported key specification: ");
            stringBuilder.append(keySpec.getClass());
            stringBuilder.append(".");
            throw new InvalidKeySpecException(stringBuilder.toString());
        }
    }

    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        StringBuilder stringBuilder;
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                // A null encoding likewise produces a wrapper around null params.
                PublicKeyParams publicParams = encoded != null ? new PublicKeyParams(KeyDecoder.decodePublic(encoded)) : null;
                return new WrappedPublicKey(publicParams);
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString(), e);
            }
        } else {
            stringBuilder = new StringBuilder("unknown key specification: ");
            stringBuilder.append(keySpec);
            stringBuilder.append(".");
            throw new InvalidKeySpecException(stringBuilder.toString());
        }
    }

    /**
     * Keys are not converted: any key that is not already one of the two wrapped types is rejected
     * rather than re-encoded.
     */
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if ((key instanceof WrappedPrivateKey) || (key instanceof WrappedPublicKey)) {
            return key;
        }
        throw new InvalidKeyException("unsupported key type");
    }

    /**
     * Each key kind answers only its matching spec class or a subclass of it; a mismatched class
     * skips both returns and falls through to the unknown-specification error at the end.
     */
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        StringBuilder stringBuilder;
        if (key instanceof WrappedPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof WrappedPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            stringBuilder = new StringBuilder("unsupported key type: ");
            stringBuilder.append(key.getClass());
            stringBuilder.append(".");
            throw new InvalidKeySpecException(stringBuilder.toString());
        }
        // Reached when the key kind is known but the requested class does not match, for example
        // asking for X509EncodedKeySpec from a WrappedPrivateKey.
        stringBuilder = new StringBuilder("unknown key specification: ");
        stringBuilder.append(cls);
        stringBuilder.append(".");
        throw new InvalidKeySpecException(stringBuilder.toString());
    }
}
