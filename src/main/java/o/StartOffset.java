/*
 * Inline wrapper over a long offset with value-based equality, hashing and text form.
 */
package o;

import kotlin.jvm.JvmInline;

@JvmInline
public final class StartOffset {
    private long value;

    @Override
    public final boolean equals(Object obj) {
        long j = this.value;
        if (!(obj instanceof StartOffset)) {
            return false;
        }
        return j == ((StartOffset) obj).value;
    }

    @Override
    public final String toString() {
        long j = this.value;
        return "StartOffset(value=" + j + ')';
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Folds the high and low 32 bits together, so 1L<<32 hashes to 1.
        return (int) (j ^ (j >>> 32));
    }
}
