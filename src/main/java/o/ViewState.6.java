/*
 * Pair of a motor view state and a home view state, held in final fields. toString, hashCode and
 * equals each read both fields, and either field may be null.
 */
package o;

public final class ViewState {
    public final HomeViewState homeViewState;
    public final MotorViewState motorViewState;

    public ViewState(MotorViewState motorViewState, HomeViewState homeViewState) {
        this.motorViewState = motorViewState;
        this.homeViewState = homeViewState;
    }

    @Override
    public final String toString() {
        MotorViewState motorViewState = this.motorViewState;
        HomeViewState homeViewState = this.homeViewState;
        // The output has the form ViewState(motorViewState=..., homeViewState=...). A null field
        // prints as null.
        StringBuilder sb = new StringBuilder("ViewState(motorViewState=");
        sb.append(motorViewState);
        sb.append(", homeViewState=");
        sb.append(homeViewState);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        MotorViewState motorViewState = this.motorViewState;
        // A null field hashes as 0. For example, a motor hash of 5 and a home hash of 7 give
        // 5*31+7 = 162, and two null fields give 0.
        int hashCode = motorViewState == null ? 0 : motorViewState.hashCode();
        HomeViewState homeViewState = this.homeViewState;
        return (hashCode * 31) + (homeViewState != null ? homeViewState.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise other must be a ViewState, and each
        // field must pass Checks.matches against the matching field of other.
        if (this != other) {
            if (!(other instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) other;
            if (!Checks.matches(this.motorViewState, viewState.motorViewState) || !Checks.matches(this.homeViewState, viewState.homeViewState)) {
                return false;
            }
        }
        return true;
    }
}
