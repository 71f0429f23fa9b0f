/*
 * Immutable pair of a key and an optional Long value, with equality by value; a boolean is stored
 * as 1 or 0.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    private final String key;
    private final Long value;

    public Preference(String str, Long l) {
        // A null key is rejected here, so hashCode and equals can use the key without null checks.
        Intrinsics.checkNotNull(str, "");
        this.key = str;
        this.value = l;
    }

    public final String getKey() {
        return this.key;
    }

    public final Long getValue() {
        return this.value;
    }

    /**
     * true becomes 1L and false becomes 0L, so Preference(k, true) equals Preference(k, 1L).
     */
    public Preference(String str, boolean z) {
        this(str, z ? 1L : 0L);
    }

    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ')';
    }

    public final int hashCode() {
        int hashCode = this.key.hashCode();
        Long l = this.value;
        // A null value adds 0, which is the same as the hash of 0L, yet equals still tells the two
        // apart.
        return (hashCode * 31) + (l == null ? 0 : l.hashCode());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        if (!Intrinsics.areEqual((Object) this.key, (Object) preference.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, preference.value)) {
            return false;
        }
        return true;
    }
}
