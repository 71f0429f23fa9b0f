/*
 * A strict-mode violation for a fragment that keeps the ID the fragment had before. Its message
 * reads, for example, "Attempting to reuse fragment F with previous ID abc", where F is the
 * fragment's toString text; null arguments are rejected.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentReuseViolation extends Violation {
    private final String previousId;

    public FragmentReuseViolation(Fragment fragment, String previousId) {
        super(fragment, buildMessage(fragment, previousId));
        this.previousId = previousId;
    }

    // Checks the arguments before the superclass constructor runs
    private static String buildMessage(Fragment fragment, String previousId) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(previousId, "");
        StringBuilder sb = new StringBuilder();
        sb.append("Attempting to reuse fragment ");
        sb.append(fragment);
        sb.append(" with previous ID ");
        sb.append(previousId);
        return sb.toString();
    }
}
