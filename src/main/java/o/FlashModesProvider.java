/*
 * Zero-argument function that, on each invoke, runs the lazy type's computation and returns the
 * result as refined by the refiner's refineType.
 */
package o;

class FlashModesProvider implements ZeroArgFunction {
    private final LazyType antibanding;
    private final TypeRefiner frequencies;

    public FlashModesProvider(TypeRefiner refiner, LazyType lazyType) {
        this.frequencies = refiner;
        this.antibanding = lazyType;
    }

    @Override
    public Object invoke() {
        return this.frequencies.refineType(this.antibanding.computation.invoke());
    }
}
