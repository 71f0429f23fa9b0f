/*
 * Value object tying a work spec id and its generation to a system id, with equality and hashing
 * over all three fields.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class SystemIdInfo {
    public final String workSpecId;
    private final int generation;
    public final int systemId;

    public SystemIdInfo(String str, int i, int i2) {
        // The id must be non-null, since hashCode and equals call methods on it directly.
        Intrinsics.checkNotNull(str, "");
        this.workSpecId = str;
        this.generation = i;
        this.systemId = i2;
    }

    public final int getGeneration() {
        return this.generation;
    }

    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
    }

    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier: for id hash h, generation 2 and system
        // id 7 the result is (h*31+2)*31+7, and overflow wraps as plain int arithmetic.
        return (((this.workSpecId.hashCode() * 31) + this.generation) * 31) + this.systemId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        if (!Intrinsics.areEqual((Object) this.workSpecId, (Object) systemIdInfo.workSpecId)) {
            return false;
        }
        // Two records for the same work spec but with different generations are never equal.
        if (this.generation != systemIdInfo.generation) {
            return false;
        }
        if (this.systemId != systemIdInfo.systemId) {
            return false;
        }
        return true;
    }
}
