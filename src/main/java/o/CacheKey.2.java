/*
 * Immutable cache key made of a model, a signature, a target size, a transformation map, resource
 * and transcode classes, and options. The constructor rejects null for every reference argument,
 * while equals and hashCode combine all eight values, so two keys match only when each part
 * matches. The hash is computed lazily and kept in a mutable field, and the key cannot be fed into
 * a message digest.
 */
package o;

import java.security.MessageDigest;

class CacheKey implements DigestKey {
    private final int width;
    private final Class<?> resourceClass;
    private final Object model;
    private final DigestKey signature;
    private final int height;
    private final java.util.Map<Class<?>, KeyTransform<?>> transformations;
    /**
     * Written only by hashCode; it stays 0 until the first hashCode call, and a key whose real
     * hash is 0 recomputes it on every call.
     */
    private int hashCodeCache;
    private final Class<?> transcodeClass;
    private final KeyOptions options;

    /**
     * The checks run in argument order, so when several arguments are null the message names the
     * first one. For example, a null signature with a null options value reports the signature.
     * The transformation map is stored as given.
     */
    CacheKey(Object model, DigestKey sig, int width, int height, java.util.Map<Class<?>, KeyTransform<?>> transformations, Class<?> resourceClass, Class<?> transcodeClass, KeyOptions options) {
        if (model == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.model = model;
            if (sig == null) {
                throw new NullPointerException("Signature must not be null");
            } else {
                this.signature = sig;
                this.width = width;
                this.height = height;
                if (transformations == null) {
                    throw new NullPointerException("Argument must not be null");
                } else {
                    this.transformations = transformations;
                    if (resourceClass == null) {
                        throw new NullPointerException("Resource class must not be null");
                    } else {
                        this.resourceClass = resourceClass;
                        if (transcodeClass == null) {
                            throw new NullPointerException("Transcode class must not be null");
                        } else {
                            this.transcodeClass = transcodeClass;
                            if (options == null) {
                                throw new NullPointerException("Argument must not be null");
                            } else {
                                this.options = options;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean bl = false;
        if (o instanceof CacheKey) {
            CacheKey engineKey = (CacheKey) o;
            // Width and height are compared as plain ints. Every reference field is compared with
            // its own equals, so the map compares by entries and the options by their own
            // equality.
            bl = this.model.equals(engineKey.model) && this.signature.equals(engineKey.signature) && this.height == engineKey.height && this.width == engineKey.width && this.transformations.equals(engineKey.transformations) && this.resourceClass.equals(engineKey.resourceClass) && this.transcodeClass.equals(engineKey.transcodeClass) && this.options.equals(engineKey.options);
        }
        return bl;
    }

    // The hash is computed once and cached; 0 means not computed yet.
    @Override
    public int hashCode() {
        int n;
        if (this.hashCodeCache == 0) {
            // Standard 31-multiplier chain over the fields in the same order that equals checks
            // them, starting from the model's hash.
            int n3 = (n = (n = (n = (n = this.model.hashCode()) * 31 + this.signature.hashCode()) * 31 + this.width) * 31 + this.height) * 31 + this.transformations.hashCode();
            n3 = n = n3 * 31 + this.resourceClass.hashCode();
            n3 = n = n3 * 31 + this.transcodeClass.hashCode();
            n = n3 * 31 + this.options.hashCode();
            this.hashCodeCache = n;
        } else {
            n = this.hashCodeCache;
        }
        return n;
    }

    @Override
    public String toString() {
        int n = this.width;
        int n2 = this.height;
        Class<?> resource = this.resourceClass;
        Class<?> transcode = this.transcodeClass;
        DigestKey sig = this.signature;
        int n3 = this.hashCodeCache;
        java.util.Map<Class<?>, KeyTransform<?>> map = this.transformations;
        KeyOptions keyOptions = this.options;
        // The printed hashCode is the cached field, which reads 0 if hashCode has not been called
        // yet.
        String string = "EngineKey{model=" + this.model + ", width=" + n + ", height=" + n2 + ", resourceClass=" + resource + ", transcodeClass=" + transcode + ", signature=" + sig + ", hashCode=" + n3 + ", transformations=" + map + ", options=" + keyOptions + '}';
        return string;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        // Always throws, so this key can serve in hash-based lookups but cannot contribute bytes
        // to a digest.
        throw new UnsupportedOperationException();
    }
}
