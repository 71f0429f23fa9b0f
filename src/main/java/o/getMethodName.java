/*
 * Pairs a long amount with a getCContextLine duration, printed as Rate(amount=..., duration=...).
 */
package o;

public final class getMethodName implements Comparable {
    public final long onActivityLayout;
    public final getCContextLine onActivityResized;

    public getMethodName(long amount, getCContextLine duration) {
        getGroupOfPlatformPermission.extraCallback(duration, "");
        this.onActivityLayout = amount;
        this.onActivityResized = duration;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Ordering uses a derived figure, not the fields directly: each side applies
        // onActivityLayout(amount) to its duration and takes onMinimized() of the result.
        getMethodName other = (getMethodName) obj;
        getGroupOfPlatformPermission.extraCallback(other, "");
        getCContextLine otherTotal = other.onActivityResized.onActivityLayout(other.onActivityLayout);
        getCContextLine total = this.onActivityResized.onActivityLayout(this.onActivityLayout);
        getGroupOfPlatformPermission.extraCallback(total, "");
        // The other rate's figure is passed first and this one's second, so the argument order
        // fixes the sort direction.
        return getGroupOfPlatformPermission.ICustomTabsCallback(otherTotal.onMinimized(), total.onMinimized());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Rate(amount=");
        sb.append(this.onActivityLayout);
        sb.append(", duration=");
        sb.append(this.onActivityResized);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof getMethodName)) {
            return false;
        }
        getMethodName other = (getMethodName) obj;
        // Both the amount and the duration must match for equality.
        return this.onActivityLayout == other.onActivityLayout && getGroupOfPlatformPermission.onActivityResized(this.onActivityResized, other.onActivityResized);
    }

    public final int hashCode() {
        long amount = this.onActivityLayout;
        // Folds the amount's high and low 32 bits together: amount 4294967297 (2^32+1) gives 1 xor
        // 1 = 0, so the hash is just the duration's hash.
        return ((int) (amount ^ (amount >>> 32))) * 31 + this.onActivityResized.hashCode();
    }
}
