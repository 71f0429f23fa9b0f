/*
 * Wraps one packed int as a value type whose equality, hash and string form all come from that int
 * alone.
 */
package o;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PointerKeyboardModifiers {
    private final int packedValue;

    public PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }

    @Override
    public final boolean equals(Object obj) {
        int packedValue = this.packedValue;
        return (obj instanceof PointerKeyboardModifiers) && packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    @Override
    public final String toString() {
        int packedValue = this.packedValue;
        return "PointerKeyboardModifiers(packedValue=" + packedValue + ')';
    }

    @Override
    public final int hashCode() {
        // The packed value serves as its own hash, so equal instances always hash alike.
        int packedValue = this.packedValue;
        return packedValue;
    }
}
