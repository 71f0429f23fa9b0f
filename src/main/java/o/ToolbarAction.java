/*
 * Immutable pairing of a label with a click callback, with value equality over both fields.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarAction {
    final String text;
    final Function0<Unit> onClick;

    public ToolbarAction(String text, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        this.text = text;
        this.onClick = onClick;
    }

    public final String toString() {
        return "ToolbarAction(text=" + this.text + ", onClick=" + this.onClick + ")";
    }

    public final int hashCode() {
        // Combines both fields with the usual 31 multiplier so equal actions hash alike; e.g. text
        // hash 2 and callback hash 5 give 67.
        return (this.text.hashCode() * 31) + this.onClick.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ToolbarAction)) {
                return false;
            }
            ToolbarAction toolbarAction = (ToolbarAction) obj;
            if (!Intrinsics.areEqual((Object) this.text, (Object) toolbarAction.text)) {
                return false;
            }
            // The callback is compared with its own equals, so two actions with the same text but
            // different callback objects can be unequal.
            if (!Intrinsics.areEqual(this.onClick, toolbarAction.onClick)) {
                return false;
            }
            return true;
        }
        return true;
    }
}
