/*
 * Value pair of a name and an optional value, with equality and hashing defined by both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ValueElement {

    private final String name;

    private final Object value;

    public ValueElement(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public final String toString() {
        return "ValueElement(name=" + this.name + ", value=" + this.value + ')';
    }

    public final int hashCode() {
        int hash = this.name.hashCode();
        Object value = this.value;
        // A null value counts as 0, e.g. name "a" (hash 97) with a null value gives 97 * 31 =
        // 3007; name must be non-null here.
        return (hash * 31) + (value == null ? 0 : value.hashCode());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueElement)) {
            return false;
        }
        ValueElement other = (ValueElement) obj;
        // Intrinsics.areEqual handles nulls on either side, so two null values compare equal.
        if (!Intrinsics.areEqual((Object) this.name, (Object) other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.value, (Object) other.value)) {
            return false;
        }
        return true;
    }
}
