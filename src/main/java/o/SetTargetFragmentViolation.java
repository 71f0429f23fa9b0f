/*
 * Strict-mode violation for setting a target fragment with a request code; it keeps both the
 * target and the code.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.TargetFragmentUsageViolation;
import kotlin.jvm.internal.Intrinsics;

public final class SetTargetFragmentViolation extends TargetFragmentUsageViolation {
    private final Fragment targetFragment;
    private final int requestCode;

    public SetTargetFragmentViolation(Fragment fragment, Fragment targetFragment, int requestCode) {
        // Example: target T, code 7 and fragment F give "Attempting to set target fragment T with
        // request code 7 for fragment F".
        super(fragment, new StringBuilder("Attempting to set target fragment ").append(targetFragment).append(" with request code ").append(requestCode).append(" for fragment ").append(fragment).toString());
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(targetFragment, "");
        this.targetFragment = targetFragment;
        this.requestCode = requestCode;
    }
}
