/*
 * A final VersionedPayload type that overrides only hashCode and equals.
 */
package o;

public final class ScrollRange implements VersionedPayload {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
