/*
 * Describes a type reference nested inside a given number of array levels, with equality and
 * hashing over both fields and a Kotlin-style text form.
 */
package o;

public final class ArrayType {
    public final TypeReference type;
    public final int dimensions;

    public ArrayType(TypeReference type, int dimensions) {
        NullChecks.checkParameter(type, "");
        this.type = type;
        this.dimensions = dimensions;
    }

    @Override
    public final String toString() {
        // Opening prefixes and closing brackets are written in two separate passes. For dimensions
        // 2 and a type printing as T, the result is kotlin/Array<kotlin/Array<T>>. Zero or
        // negative dimensions give just the type's text.
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int i2 = this.dimensions;
        for (int i3 = 0; i3 < i2; i3++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.type);
        int i4 = this.dimensions;
        while (i < i4) {
            sb.append(">");
            i++;
        }
        String sb2 = sb.toString();
        NullChecks.checkValue(sb2, "");
        return sb2;
    }

    @Override
    public final int hashCode() {
        return (this.type.hashCode() * 31) + this.dimensions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayType)) {
            return false;
        }
        ArrayType arrayType = (ArrayType) obj;
        if (!NullChecks.areEqual(this.type, arrayType.type)) {
            return false;
        }
        return this.dimensions == arrayType.dimensions;
    }
}
