/*
 * Cache key that wraps a non-null object. Equality and hash delegate to that object, and the
 * digest is fed the bytes of its toString encoded with CacheKey.CHARSET.
 */
package o;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    private final Object value;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.value.equals(((ObjectKey) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // o.CacheKey
    public final void updateDigest(MessageDigest messageDigest) {
        // Two keys whose objects are unequal but print the same string feed identical bytes to the
        // digest.
        messageDigest.update(this.value.toString().getBytes(CacheKey.CHARSET));
    }

    public ObjectKey(Object obj) {
        if (obj != null) {
            this.value = obj;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ObjectKey{object=");
        sb.append(this.value);
        sb.append('}');
        return sb.toString();
    }
}
