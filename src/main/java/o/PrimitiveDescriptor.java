/*
 * Describes a serializable value that has no child elements to the kotlinx serialization
 * SerialDescriptor interface, using a serial name and a kind fixed at construction. It reports
 * zero elements, and every per-element query throws IllegalStateException, since no index can be
 * valid. Equality and hashing use exactly the name and the kind, and toString shows only the name.
 */
package o;

import java.lang.annotation.Annotation;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveDescriptor implements SerialDescriptor {
    private final removeSpeedAccuracy kind;
    private final String serialName;

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final java.util.List<Annotation> getElementAnnotations(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String str) {
        // The argument goes through the same getGroupOfPlatformPermission.extraCallback call that
        // the constructor applies to its arguments, and then the method throws unconditionally.
        getGroupOfPlatformPermission.extraCallback(str, "");
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        // With zero elements, a caller looping from 0 up to this count never reaches the accessors
        // that throw.
        return 0;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean extraCallbackWithResult() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean onNavigationEvent() {
        return false;
    }

    public PrimitiveDescriptor(String str, removeSpeedAccuracy removespeedaccuracy) {
        getGroupOfPlatformPermission.extraCallback(str, "");
        getGroupOfPlatformPermission.extraCallback(removespeedaccuracy, "");
        this.serialName = str;
        this.kind = removespeedaccuracy;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final setMslAltitudeMeters getKind() {
        // The field is declared as removeSpeedAccuracy, so this cast throws ClassCastException if
        // the stored kind is not also a setMslAltitudeMeters.
        return (setMslAltitudeMeters) this.kind;
    }

    public final String toString() {
        return "PrimitiveDescriptor(" + this.serialName + ')';
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimitiveDescriptor)) {
            return false;
        }
        PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
        // Two descriptors match only when both name and kind pass
        // getGroupOfPlatformPermission.onActivityResized; the class itself is checked only by the
        // instanceof test above.
        return getGroupOfPlatformPermission.onActivityResized((Object) this.serialName, (Object) primitiveDescriptor.serialName) && getGroupOfPlatformPermission.onActivityResized(this.kind, primitiveDescriptor.kind);
    }

    public final int hashCode() {
        // Combines the same two fields that equals compares: a name hash of 10 and a kind hash of
        // 2 give 10 + 2 * 31 = 72, with int overflow wrapping.
        return this.serialName.hashCode() + (this.kind.hashCode() * 31);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final java.util.List<Annotation> getAnnotations() {
        return (java.util.List) getPinItemRequest.ICustomTabsCallback;
    }
}
