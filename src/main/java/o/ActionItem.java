/*
 * Immutable value holder that pairs an icon resource, a title and a click callback, with equality
 * and hashing based on all three fields.
 */
package o;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionItem {
    final int iconRes;
    final String title;
    final Function0<Unit> onClick;

    public ActionItem(int iconRes, String title, Function0<Unit> onClick) {
        // The title and the callback must be non-null; a null argument fails here, before any
        // field is set.
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        this.iconRes = iconRes;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        return "Action(iconRes=" + this.iconRes + ", title=" + this.title + ", onClick=" + this.onClick + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the multiplier 31, in the same order that equals compares
        // them, so equal items always hash equally.
        return (((this.iconRes * 31) + this.title.hashCode()) * 31) + this.onClick.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be an ActionItem with the
        // same icon, title and callback.
        if (this != other) {
            if (!(other instanceof ActionItem)) {
                return false;
            }
            ActionItem actionItem = (ActionItem) other;
            if (!(this.iconRes == actionItem.iconRes) || !Intrinsics.areEqual(this.title, actionItem.title) || !Intrinsics.areEqual(this.onClick, actionItem.onClick)) {
                return false;
            }
        }
        return true;
    }
}
