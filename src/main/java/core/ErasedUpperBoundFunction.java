/*
 * Computes the erased upper bound of a type parameter for one key of an UpperBoundEraser. Each
 * type parameter found in the key parameter's default type is mapped, by its type constructor, to
 * a projection: a star projection when it is already being visited, otherwise the eraser's
 * computed projection of that parameter's own erased bound, which recurses with the current
 * parameter marked visited. The resulting substitutor is applied to the declared upper bounds, and
 * a single result is returned directly or several are intersected when the options allow. An
 * already-visited parameter or an empty result falls back to the eraser's default type.
 */
package core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import o.CollectionMerger;

class ErasedUpperBoundFunction implements UnaryFunction {
    /**
     * Supplies the projection computer, options, bound substitution and default type; recursive
     * calls go back through this same eraser.
     */
    private final UpperBoundEraser eraser;

    public ErasedUpperBoundFunction(UpperBoundEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public Object invoke(Object input) {
        UpperBoundEraser boundEraser = this.eraser;
        UpperBoundEraser.Key key = (UpperBoundEraser.Key) input;
        TypeParameter typeParameter = key.typeParameter;
        ErasureAttributes attributes = key.attributes;
        Set<TypeParameter> visited = attributes.visitedTypeParameters();
        // A parameter whose original is already in the visited set is part of a cycle, so it goes
        // straight to the default type; a null set means nothing has been visited yet.
        if (visited == null || !visited.contains(typeParameter.original())) {
            PlainType defaultType = typeParameter.defaultType();
            RuntimeChecks.checkValueNotNull(defaultType, "");
            TypeRef type = (TypeRef) defaultType;
            RuntimeChecks.checkParameterNotNull(type, "");
            Set<TypeParameter> collected = new LinkedHashSet<>();
            TypeParameterCollector.collect(type, type, collected, visited);
            Iterable<TypeParameter> parameters = collected;
            RuntimeChecks.checkParameterNotNull(parameters, "");
            int capacity = CapacityUtil.capacityFor(((Collection) parameters).size());
            // Whatever capacityFor returns is raised to at least 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(initialCapacity);
            // Parameters already being visited become star projections to stop the recursion
            for (TypeParameter parameter : parameters) {
                Projection projection;
                if (visited != null && visited.contains(parameter)) {
                    projection = StarProjections.create(parameter, attributes);
                    RuntimeChecks.checkValueNotNull(projection, "");
                } else {
                    // The recursive call gets attributes extended with the current parameter, so a
                    // chain such as T bounded by a type mentioning T ends in a star projection
                    // instead of looping.
                    projection = boundEraser.projectionComputer.computeProjection(parameter, attributes, boundEraser,
                            boundEraser.erasedUpperBound(parameter, attributes.withVisitedTypeParameter(typeParameter)));
                }
                TypeConstructorHandle constructor = parameter.typeConstructor();
                ValuePair pair = new ValuePair<>(constructor, projection);
                map.put(pair.first, pair.second);
            }
            ConstructorSubstitution.Companion companion = ConstructorSubstitution.Companion;
            RuntimeChecks.checkParameterNotNull(map, "");
            Substitutor substitutor = Substitutor.create((Substitution) (ConstructorSubstitution) new MapBackedSubstitution(map,
                    false));
            RuntimeChecks.checkValueNotNull(substitutor, "");
            List<TypeRef> upperBounds = typeParameter.upperBounds();
            RuntimeChecks.checkValueNotNull(upperBounds, "");
            Set<TypeRef> substituted = boundEraser.substituteUpperBounds(substitutor, upperBounds, attributes);
            // An empty substitution result falls through to the default type.
            if (!((Collection) substituted).isEmpty()) {
                boolean intersectUpperBounds = boundEraser.options.intersectUpperBounds;
                if (!intersectUpperBounds) {
                    // Without intersecting, more than one substituted bound throws
                    // IllegalArgumentException.
                    if (substituted.size() != 1) {
                        throw new IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds"
                                .toString());
                    }
                    return (TypeRef) IterableOps.single((Iterable) substituted);
                }
                // Otherwise the unwrapped bounds are intersected into one type.
                List<UnwrappedTypeRef> unwrapped = new ArrayList<>(substituted.size());
                for (TypeRef bound : substituted) {
                    unwrapped.add(bound.unwrap());
                }
                return (TypeRef) (Object) CollectionMerger.merge((Collection) unwrapped);
            }
        }
        return boundEraser.defaultTypeFor(attributes);
    }
}
