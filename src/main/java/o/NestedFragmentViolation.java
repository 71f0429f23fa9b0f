/*
 * Strict-mode violation for placing a fragment in a parent fragment's view container without the
 * parent's child fragment manager; it keeps the parent and the container ID.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;
import kotlin.jvm.internal.Intrinsics;

public final class NestedFragmentViolation extends Violation {
    private final Fragment parentFragment;
    private final int containerId;

    public NestedFragmentViolation(Fragment fragment, Fragment parentFragment, int containerId) {
        // The superclass call must come first, so the message is built before the null checks; a
        // null fragment would print as "null" in it.
        super(fragment, new StringBuilder("Attempting to nest fragment ").append(fragment).append(" within the view of parent fragment ").append(parentFragment).append(" via container with ID ").append(containerId).append(" without using parent's childFragmentManager").toString());
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(parentFragment, "");
        this.parentFragment = parentFragment;
        this.containerId = containerId;
    }
}
