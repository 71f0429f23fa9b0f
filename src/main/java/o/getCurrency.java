/*
 * Holds an intrinsics object together with a start and end index as an immutable value, with
 * value-based equality, hashing and a readable toString.
 */
package o;

public final class getCurrency {
    private final NestfgetmCurrency intrinsics;
    private final int startIndex;
    private final int endIndex;

    public getCurrency(NestfgetmCurrency intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final NestfgetmCurrency extraCallback() {
        return this.intrinsics;
    }

    public final int extraCallbackWithResult() {
        return this.startIndex;
    }

    public final int onActivityResized() {
        return this.endIndex;
    }

    public final String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ')';
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination: an intrinsics hash of 7, start 2 and end 5
        // give (7*31+2)*31+5 = 6794.
        return (((this.intrinsics.hashCode() * 31) + this.startIndex) * 31) + this.endIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof getCurrency)) {
            return false;
        }
        getCurrency that = (getCurrency) other;
        // intrinsics are compared through getGroupOfPlatformPermission.onActivityResized, and the
        // indices by plain int equality.
        if (!getGroupOfPlatformPermission.onActivityResized(this.intrinsics, that.intrinsics)) {
            return false;
        }
        if (this.startIndex != that.startIndex) {
            return false;
        }
        if (this.endIndex != that.endIndex) {
            return false;
        }
        return true;
    }
}
