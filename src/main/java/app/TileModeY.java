/*
 * Type constructor built around one type argument; toString labels it CapturedTypeConstructor. It
 * has no parameters and no classifier and reports itself as not concrete. Its split comes from the
 * argument type's constructor, and it exposes one effect type chosen by the argument's variance.
 */
package app;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class TileModeY implements TypeConstructor {
    /**
     * Public and mutable, never set here, so it stays null until a caller assigns it.
     */
    public ConstructorDetails reportingMode;
    public final TypeArgument areas;

    public TileModeY(TypeArgument areas) {
        NullChecks.checkParameter(areas, "");
        this.areas = areas;
        areas.getVariance();
        Variance variance = Variance.INVARIANT;
    }

    @Override
    public final TypeArgument getArgument() {
        return this.areas;
    }

    @Override
    public final Collection<TypeRef> getEffects() {
        TypeRef type;
        // An out-variance argument contributes its own type; any other variance uses the default
        // type from the split of the argument type's constructor.
        if (this.areas.getVariance() == Variance.OUT_VARIANCE) {
            type = this.areas.getType();
        } else {
            StandardTypes split = this.areas.getType().getConstructor().getSplit();
            NullChecks.checkValue(split, "");
            type = (TypeRef) split.getDefaultType();
        }
        NullChecks.checkNotNull(type);
        // The singleton list is immutable, so callers cannot add effects to it.
        List singletonList = Collections.singletonList(type);
        NullChecks.checkValue(singletonList, "");
        return singletonList;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CapturedTypeConstructor(").append(this.areas).append(')').toString();
    }

    @Override
    public final StandardTypes getSplit() {
        StandardTypes split = this.areas.getType().getConstructor().getSplit();
        NullChecks.checkValue(split, "");
        return split;
    }

    @Override
    public final List<TypeParameter> getParameters() {
        // Always empty, because this constructor declares no parameters of its own.
        return (List) EmptyCollections.LIST;
    }

    @Override
    public final Classifier getClassifier() {
        return null;
    }

    @Override
    public final boolean isConcrete() {
        return false;
    }
}
