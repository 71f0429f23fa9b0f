/*
 * An immutable value that pairs a nullability qualifier with a flag saying whether it applies only
 * as a warning. The one-argument constructor sets that flag to false. equals and hashCode both use
 * the two fields, so instances that agree on both are interchangeable as map keys or set members.
 */
package o;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import kotlin.jvm.internal.Intrinsics;

public final class NullabilityQualifierWithMigrationStatus {
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier nullabilityQualifier) {
        this(nullabilityQualifier, false);
    }

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier nullabilityQualifier, boolean isForWarningOnly) {
        // Rejects a null qualifier at construction, which is why hashCode can call
        // qualifier.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "");
        this.qualifier = nullabilityQualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    @Override
    public String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        } else {
            NullabilityQualifierWithMigrationStatus that = (NullabilityQualifierWithMigrationStatus) other;
            // Qualifiers are compared by reference, not with equals.
            if (this.qualifier != that.qualifier) {
                return false;
            } else {
                return this.isForWarningOnly == that.isForWarningOnly;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.qualifier.hashCode();
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, so this matches
        // combining the two fields' standard hashes with 31.
        result = 31 * result + (this.isForWarningOnly ? 1231 : 1237);
        return result;
    }
}
