/*
 * A mutable holder of a trace id, a span id and a sampling priority, whose equality compares all
 * three fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class TraceContextBuilder {
    public int samplingPriority;
    public String spanId;
    public String traceId;

    @Override
    public final String toString() {
        return "TraceContext(traceId=" + (String) null + ", spanId=" + (String) null + ", samplingPriority=" + 0 + ")";
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not an instance of this class, including null, is unequal.
        if (!(other instanceof TraceContextBuilder)) {
            return false;
        }
        TraceContextBuilder that = (TraceContextBuilder) other;
        // Intrinsics.areEqual treats two null ids as equal, so two contexts with unset ids and the
        // same priority compare equal.
        if (!Intrinsics.areEqual((Object) this.traceId, (Object) that.traceId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.spanId, (Object) that.spanId)) {
            return false;
        }
        // the sampling priority is compared as well
        int otherPriority = that.samplingPriority;
        return this.samplingPriority == otherPriority;
    }
}
