/*
 * Typed key named by a non-null text label; T exists only at compile time, and toString returns
 * the label.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CapabilityKey<T> {
    private final String text;

    public CapabilityKey(String str) {
        Intrinsics.checkNotNull(str, "");
        this.text = str;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
