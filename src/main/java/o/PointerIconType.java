/*
 * Wraps an integer pointer icon type as a value object whose equality, hash and text all derive
 * from that type alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PointerIconType implements Marker {
    private final int type;

    public PointerIconType(int icon) {
        this.type = icon;
    }

    public final int type() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        Class ownClass = getClass();
        Class otherClass = null;
        if (obj != null) {
            otherClass = obj.getClass();
        }
        // Only objects of exactly this runtime class compare equal; a null argument yields a null
        // class and so false.
        if (Intrinsics.areEqual(ownClass, otherClass)) {
            Intrinsics.checkNotNull(obj, "");
            if (this.type == ((PointerIconType) obj).type) {
                equal = true;
            }
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the type itself, which keeps it consistent with equals.
        return this.type;
    }

    @Override
    public final String toString() {
        return "AndroidPointerIcon(type=" + this.type + ')';
    }
}
