/*
 * Holds a name resolver, a class proto, a metadata version and a source element, and rejects null
 * for each of them at construction. The fields are final, and toString, hashCode and equals all
 * use the four fields in the same declaration order.
 */
package o;

public final class ClassData {
    final NameResolver nameResolver;
    final Protos.ClassProto classProto;
    final MetadataVersion metadataVersion;
    final SourceElement sourceElement;

    public ClassData(NameResolver nameResolver, Protos.ClassProto classProto, MetadataVersion metadataVersion, SourceElement sourceElement) {
        Checks.checkNotNull(nameResolver, "");
        Checks.checkNotNull(classProto, "");
        Checks.checkNotNull(metadataVersion, "");
        Checks.checkNotNull(sourceElement, "");
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    public final String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
    }

    public final int hashCode() {
        // Folds the field hashes with multiplier 31. With field hashes 1, 2, 3 and 4 this gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((((this.nameResolver.hashCode() * 31) + this.classProto.hashCode()) * 31) + this.metadataVersion.hashCode()) * 31 + this.sourceElement.hashCode();
    }

    /**
     * Compares the same four fields as hashCode and stops at the first mismatch, so equal objects
     * also get equal hash codes. Any object that is not a ClassData is unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassData)) {
            return false;
        }
        ClassData classData = (ClassData) other;
        if (!Checks.areEqual(this.nameResolver, classData.nameResolver)) {
            return false;
        }
        if (!Checks.areEqual(this.classProto, classData.classProto)) {
            return false;
        }
        if (!Checks.areEqual(this.metadataVersion, classData.metadataVersion)) {
            return false;
        }
        return Checks.areEqual(this.sourceElement, classData.sourceElement);
    }
}
