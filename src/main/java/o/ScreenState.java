/*
 * Value object holding the current step and an optional previous step, from which a forward or
 * backward direction is derived once at construction.
 */
package o;

public final class ScreenState {
    public final int currentStep;
    final Integer previousStep;
    final StepDirection direction;

    public ScreenState(int currentStep, Integer previousStep) {
        this.currentStep = currentStep;
        this.previousStep = previousStep;
        // A missing previous step counts as forward; equal steps, e.g. previous 3 and current 3,
        // count as backward because the less-than test fails.
        this.direction = previousStep == null
                ? StepDirection.Forward
                : previousStep < currentStep
                ? StepDirection.Forward
                : StepDirection.Backward;
    }

    @Override
    public final String toString() {
        return "ScreenState(" +
                "currentStep=" + this.currentStep +
                ", previousStep=" + this.previousStep +
                ")";
    }

    /**
     * Direction is left out of hashing and equality because it follows entirely from the two
     * stored steps.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.currentStep);
        result = result * 31 + (this.previousStep == null ? 0 : this.previousStep.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenState)) return false;
        ScreenState that = (ScreenState) other;
        if (this.currentStep != that.currentStep) return false;
        if (!EqualityUtils.areEqual(this.previousStep, that.previousStep)) return false;
        return true;
    }
}
