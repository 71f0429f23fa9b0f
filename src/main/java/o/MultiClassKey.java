/*
 * Packs two or three classes into one value that compares and hashes by content, for use as a
 * hash-map key. The fields are public and mutable, so changing one after insertion changes the
 * hash.
 */
package o;

import java.util.Objects;

public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        // first and second must be non-null here, or a NullPointerException follows; only third
        // may be null, because it is compared through Objects.equals.
        if (!this.first.equals(multiClassKey.first)) {
            return false;
        }
        if (!this.second.equals(multiClassKey.second)) {
            return false;
        }
        if (Objects.equals(this.third, multiClassKey.third)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For classes hashing to 1, 2 and 3 this gives (1*31+2)*31+3 = 1026; with third null the
        // result is 1023.
        int hashCode = ((this.first.hashCode() * 31) + this.second.hashCode()) * 31;
        Class<?> cls = this.third;
        if (cls != null) {
            return hashCode + cls.hashCode();
        }
        return hashCode;
    }
}
