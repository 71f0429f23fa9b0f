/*
 * Chooses the type projection a type parameter erases to. Attributes that are not
 * ErasureAttributes go to the superclass. Otherwise the flexibility, forced to INFLEXIBLE unless
 * the attributes are raw, selects one of three cases: an invariant projection of the upper bound,
 * an invariant projection of Nothing, or an out or star projection.
 */
package o;

public final class MeteringAreaResolver extends ProjectionComputer {
    @Override // o.ProjectionComputer
    public final Projection computeProjection(TypeParam typeParam, TypeAttributes attributes, UpperBoundEraser eraser, TypeRef upperBound) {
        Checks.checkParameterNotNull(typeParam, "");
        Checks.checkParameterNotNull(attributes, "");
        Checks.checkParameterNotNull(eraser, "");
        Checks.checkParameterNotNull(upperBound, "");
        if (!(attributes instanceof ErasureAttributes)) {
            return super.computeProjection(typeParam, attributes, eraser, upperBound);
        }
        ErasureAttributes erasureAttributes = (ErasureAttributes) attributes;
        // When the attributes are not raw, they are copied with flexibility set to INFLEXIBLE, so
        // only raw attributes can reach the FLEXIBLE_LOWER_BOUND case.
        if (!erasureAttributes.isRaw) {
            Flexibility flexibility = Flexibility.INFLEXIBLE;
            Checks.checkParameterNotNull(flexibility, "");
            erasureAttributes = ErasureAttributes.copyWith(erasureAttributes, null, flexibility, false, false, null, null, 61);
        }
        Projection projection;
        switch (erasureAttributes.flexibility) {
            case FLEXIBLE_LOWER_BOUND:
                // The lower bound of a flexible raw type keeps the upper bound as an invariant
                // argument.
                projection = new SimpleProjection(ProjectionVariance.INVARIANT, upperBound);
                break;
            case FLEXIBLE_UPPER_BOUND:
            case INFLEXIBLE:
                // If the parameter's variance does not allow out, the argument becomes an
                // invariant Nothing taken from the declaration's built-ins.
                if (!typeParam.getVariance().allowsOut) {
                    SimpleTypeRef nothingType = BuiltInsLookup.forDeclaration((Declaration) typeParam).getClassByName("Nothing").getDefaultType();
                    if (nothingType == null) {
                        NullReporter.reportNull(49);
                    }
                    projection = new SimpleProjection(ProjectionVariance.INVARIANT, (TypeRef) nothingType);
                    break;
                } else {
                    // If the upper bound's constructor takes parameters, the result is
                    // out-projected; otherwise it becomes a star projection.
                    if (!upperBound.getConstructor().getParameters().isEmpty()) {
                        projection = new SimpleProjection(ProjectionVariance.OUT_VARIANCE, upperBound);
                        break;
                    } else {
                        projection = StarProjections.makeStarProjection(typeParam, erasureAttributes);
                        Checks.checkNotNull(projection);
                        break;
                    }
                }
            // Any other flexibility value throws.
            default:
                throw new NoBranchMatchedException();
        }
        return projection;
    }
}
