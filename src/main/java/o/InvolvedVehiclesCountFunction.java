/*
 * Continuation that ignores its input and returns the task produced by the claim description's
 * create call, using the animation flag and step type captured at construction.
 */
package o;

public final class InvolvedVehiclesCountFunction implements TaskContinuation {
    private ClaimDescription description;
    private boolean animationAllowed;
    private CurrentStepType currentStepType;

    public InvolvedVehiclesCountFunction(ClaimDescription claimDescription, boolean animationAllowed, CurrentStepType currentStepType) {
        this.description = claimDescription;
        this.animationAllowed = animationAllowed;
        this.currentStepType = currentStepType;
    }

    @Override
    public final ResultTask apply(Object input) {
        return this.description.create(this.animationAllowed, this.currentStepType);
    }
}
