package o;

/**
 * Keeps the owner so the value is read at each map call, not at construction.
 */
public final class VehicleSelectionMapper implements Mapper {
    private StepSource.Owner callback;

    public VehicleSelectionMapper(StepSource.Owner owner) {
        this.callback = owner;
    }

    // The input is ignored; the owner's current value is returned.
    @Override
    public final MappedValue map(Object input) {
        return StepSource.access$600(this.callback);
    }
}
