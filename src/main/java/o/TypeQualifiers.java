/*
 * Bundles a nullability qualifier, a mutability qualifier and two flags into a value object with
 * field-by-field equals and hashCode. The two-argument constructor leaves mutability null and the
 * warning flag false, and the shared EMPTY instance is built through it. copyForWarning makes a
 * new instance with the same values and the warning flag set. toString prints every field.
 */
package o;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class TypeQualifiers {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * EMPTY has null nullability, null mutability and both flags false; getEmpty returns this
     * single instance rather than a new one.
     */
    private static final TypeQualifiers EMPTY = new TypeQualifiers(null, false);
    final NullabilityQualifier nullability;
    final MutabilityQualifier mutability;
    final boolean definitelyNotNull;
    final boolean nullabilityQualifierForWarning;

    public TypeQualifiers(NullabilityQualifier nullabilityqualifier, MutabilityQualifier typequalifier, boolean z, boolean z2) {
        this.nullability = nullabilityqualifier;
        this.mutability = typequalifier;
        this.definitelyNotNull = z;
        this.nullabilityQualifierForWarning = z2;
    }

    public TypeQualifiers(NullabilityQualifier nullabilityqualifier, boolean z) {
        this(nullabilityqualifier, null, z, false);
    }

    public static final TypeQualifiers getEmpty() {
        return EMPTY;
    }

    public static TypeQualifiers copyForWarning(TypeQualifiers typequalifiers) {
        // The argument must not be null, since its fields are read directly.
        return new TypeQualifiers(typequalifiers.nullability, typequalifiers.mutability, typequalifiers.definitelyNotNull, true);
    }

    @Override
    public final String toString() {
        return "JavaTypeQualifiers(nullability=" + this.nullability + ", mutability=" + this.mutability + ", definitelyNotNull=" + this.definitelyNotNull + ", isNullabilityQualifierForWarning=" + this.nullabilityQualifierForWarning + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeQualifiers)) {
            return false;
        }
        TypeQualifiers typequalifiers = (TypeQualifiers) obj;
        // The qualifiers are compared with != rather than equals.
        if (this.nullability != typequalifiers.nullability) {
            return false;
        }
        if (this.mutability != typequalifiers.mutability) {
            return false;
        }
        if (this.definitelyNotNull != typequalifiers.definitelyNotNull) {
            return false;
        }
        return this.nullabilityQualifierForWarning == typequalifiers.nullabilityQualifierForWarning;
    }

    @Override
    public final int hashCode() {
        boolean z = this.definitelyNotNull;
        int i;
        int hashCode = this.nullability == null ? 0 : this.nullability.hashCode();
        // Worked example: null qualifiers with definitelyNotNull true and warning false give ((0 +
        // 1231) × 31) + 1237 = 39398. 1231 and 1237 are the values Boolean.hashCode uses for true
        // and false.
        int hashCode2 = ((hashCode * 31) + (this.mutability != null ? this.mutability.hashCode() : 0)) * 31;
        if (z) {
            i = 1231;
        } else {
            i = 1237;
        }
        return ((hashCode2 + i) * 31) + (!this.nullabilityQualifierForWarning ? 1237 : 1231);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The public byte constructor only forwards to the private one and is what the static
         * Companion field uses.
         */
        public Companion(byte b) {
            this();
        }
    }
}
