/*
 * A strict-mode violation raised when a fragment is added to a container that is not a
 * FragmentContainerView. Its message is "Attempting to add fragment F to container C which is not
 * a FragmentContainerView", where F and C are the toString forms of the fragment and the
 * container.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

public final class FragmentViolation extends Violation {
    private final ViewGroup container;

    public FragmentViolation(Fragment fragment, ViewGroup viewGroup) {
        super(fragment, buildMessage(fragment, viewGroup));
        this.container = viewGroup;
    }

    // Validates the arguments before the superclass constructor runs.
    private static String buildMessage(Fragment fragment, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(viewGroup, "");
        StringBuilder sb = new StringBuilder("Attempting to add fragment ");
        sb.append(fragment);
        sb.append(" to container ");
        sb.append(viewGroup);
        sb.append(" which is not a FragmentContainerView");
        return sb.toString();
    }
}
