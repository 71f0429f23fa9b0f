/*
 * Pairs an Interpolation with a SummaryState held in an observable state object created with the
 * structural policy. getValue and setValue go through that state object rather than a plain field.
 */
package o;

public final class SummaryHolder {
    final Interpolation interpolator;
    private final MutableValue valueState;

    public SummaryHolder(Interpolation interpolator, SummaryState summaryState) {
        this.interpolator = interpolator;
        this.valueState = (MutableValue) ObservableStates.create(summaryState, (MutationPolicy) StructuralPolicy.INSTANCE);
    }

    final SummaryState getValue() {
        return (SummaryState) ((SnapshotValue) this.valueState).getValue();
    }

    final void setValue(SummaryState summaryState) {
        this.valueState.setValue(summaryState);
    }
}
