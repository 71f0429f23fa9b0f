/*
 * Immutable value pairing an icon resource id with a non-null title; equals, hashCode and toString
 * are all built from both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class UiAction {
    public final int iconRes;

    public final String title;

    public UiAction(int i, String str) {
        // A null title is rejected here, so hashCode and equals can use title later without their
        // own null checks.
        Intrinsics.checkNotNull(str, "");
        this.iconRes = i;
        this.title = str;
    }

    @Override
    public final String toString() {
        int i = this.iconRes;
        String str = this.title;
        StringBuilder sb = new StringBuilder();
        sb.append("UiAction(");
        sb.append("iconRes=");
        sb.append(i);
        sb.append(", ");
        sb.append("title=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // For example, iconRes 2 with a title hash of 5 gives 2*31+5 = 67; large values wrap on
        // int overflow.
        return this.iconRes * 31 + this.title.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiAction)) {
            return false;
        }
        UiAction uiAction = (UiAction) obj;
        if (this.iconRes != uiAction.iconRes) {
            return false;
        }
        // Equal only when both the icon ids match and the titles compare equal.
        return Intrinsics.areEqual((Object) this.title, (Object) uiAction.title);
    }
}
