/*
 * Immutable pair of a guide type's title and description, with value-based equality, hashing and a
 * readable toString. Both strings are required to be non-null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class GuideTypeDisplayValue {
    public final String description;
    public final String title;

    public GuideTypeDisplayValue(String title, String description) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(description, "");
        this.title = title;
        this.description = description;
    }

    public final String toString() {
        String title = this.title;
        String description = this.description;
        return "GuideTypeDisplayValue(title=" + title + ", description=" + description + ")";
    }

    public final int hashCode() {
        // Computes 31 * title hash + description hash. For title "a" (hash 97) and description "b"
        // (hash 98): 97 * 31 + 98 = 3105. Overflow wraps silently.
        return (this.title.hashCode() * 31) + this.description.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideTypeDisplayValue)) {
            return false;
        }
        GuideTypeDisplayValue guideTypeDisplayValue = (GuideTypeDisplayValue) obj;
        // Title and then description are compared, and the method returns false on the first
        // mismatch.
        if (!Intrinsics.areEqual((Object) this.title, (Object) guideTypeDisplayValue.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) guideTypeDisplayValue.description)) {
            return false;
        }
        return true;
    }
}
