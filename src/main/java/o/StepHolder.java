/*
 * Holds a non-null list of exposure steps, stored by reference as passed in.
 */
package o;

public final class StepHolder {
    public final java.util.List<ExposureStep> steps;

    public StepHolder(java.util.List<? extends ExposureStep> list) {
        NullChecks.checkNotNullParameter(list, "");
        this.steps = (java.util.List<ExposureStep>) list;
    }
}
