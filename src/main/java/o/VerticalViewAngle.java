/*
 * A wildcard type projection with out-variance over the bound taken from a BoundSource; refining
 * it returns the same object.
 */
package o;

public final class VerticalViewAngle extends ProjectionBase {
    private final TypeValue delegate;

    public VerticalViewAngle(BoundSource boundSource) {
        super();
        Checks.checkParameterNotNull((Object) boundSource, "");
        BoundType bound = boundSource.getBound();
        // The bound must be non-null and is then cast to TypeValue, which it must also be.
        Checks.checkNotNull(bound, "");
        this.delegate = (TypeValue) bound;
    }

    @Override
    public final TypeValue getType() {
        return this.delegate;
    }

    @Override
    public final VarianceKind getVariance() {
        return VarianceKind.OUT_VARIANCE;
    }

    @Override
    public final boolean isWildcard() {
        return true;
    }

    @Override
    public final Projection refine(Refiner refiner) {
        Checks.checkParameterNotNull((Object) refiner, "");
        return this;
    }
}
