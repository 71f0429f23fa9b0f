/*
 * Rejects a step when the caller says it is not positive, throwing IllegalArgumentException with
 * the step in the message. A null step is rejected first with NullPointerException.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

public class StepValidator {

    public static final void checkStep(boolean isPositive, Number step) {
        Intrinsics.checkNotNullParameter(step, "");
        if(!isPositive) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Step must be positive, was: ");
            stringBuilder.append(step);
            stringBuilder.append('.');
            throw new IllegalArgumentException(stringBuilder.toString());
        }
    }
}
