/*
 * Type comparator that answers equality and subtyping questions about two TypeRefs, using a stored
 * refiner and preparator. Each query builds a fresh CheckerState from them, unwraps both types and
 * hands them to SubtypeChecker, so no checker state is carried between calls. The override checker
 * is created once from the refiner in the constructor and returned as is.
 */
package app;

public final class VideoStabilizationPolicy implements TypeComparator {
    /**
     * Despite its name, this field holds the TypeRefiner; it is passed into every CheckerState and
     * returned by getRefiner.
     */
    private final TypeRefiner frequencies;
    private final TypePreparator minFrequency;
    private final OverrideChecker oneShot;

    @Override // app.TypeComparator
    public final OverrideChecker getOverrideChecker() {
        return this.oneShot;
    }

    private VideoStabilizationPolicy(TypeRefiner refiner, TypePreparator preparator) {
        NullChecks.checkParameter(refiner, "");
        NullChecks.checkParameter(preparator, "");
        this.frequencies = refiner;
        this.minFrequency = preparator;
        OverrideChecker checker = OverrideChecker.create(refiner);
        // Construction stops here if OverrideChecker.create produced a checker that fails this
        // check.
        NullChecks.checkExpression(checker, "");
        this.oneShot = checker;
    }

    public VideoStabilizationPolicy(TypeRefiner refiner) {
        // The public constructor always pairs the refiner with the default preparator instance.
        this(refiner, (TypePreparator) TypePreparator.Default.INSTANCE);
    }

    @Override // app.TypeComparator
    public final boolean equalTypes(TypeRef first, TypeRef second) {
        NullChecks.checkParameter(first, "");
        NullChecks.checkParameter(second, "");
        TypeRefiner refiner = this.frequencies;
        // The first flag is false here but true in isSubtype. All other arguments are the same in
        // both methods.
        CheckerState state = CheckerStates.create(false, false, null, this.minFrequency, refiner, 6);
        UnwrappedType unwrapped = first.unwrap();
        UnwrappedType unwrapped2 = second.unwrap();
        NullChecks.checkParameter(state, "");
        NullChecks.checkParameter(unwrapped, "");
        NullChecks.checkParameter(unwrapped2, "");
        SubtypeChecker instance = SubtypeChecker.INSTANCE;
        return SubtypeChecker.checkEqual(state, (TypeMarker) unwrapped, (TypeMarker) unwrapped2);
    }

    @Override // app.TypeComparator
    public final boolean isSubtype(TypeRef first, TypeRef second) {
        NullChecks.checkParameter(first, "");
        NullChecks.checkParameter(second, "");
        TypeRefiner refiner = this.frequencies;
        // Same setup as equalTypes except that the first flag is true; the unwrapped types are
        // then checked for subtyping instead of equality.
        CheckerState state = CheckerStates.create(true, false, null, this.minFrequency, refiner, 6);
        UnwrappedType unwrapped = first.unwrap();
        UnwrappedType unwrapped2 = second.unwrap();
        NullChecks.checkParameter(state, "");
        NullChecks.checkParameter(unwrapped, "");
        NullChecks.checkParameter(unwrapped2, "");
        return SubtypeChecker.checkSubtype(SubtypeChecker.INSTANCE, state, (TypeMarker) unwrapped, (TypeMarker) unwrapped2);
    }

    @Override // app.TypeComparator
    public final TypeRefiner getRefiner() {
        return this.frequencies;
    }
}
