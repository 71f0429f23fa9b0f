/*
 * Wraps type arguments by comparing each argument's variance with its declared parameter's
 * variance. wrapOne handles one argument, and wrapAreas applies it across a mapping. Indexed
 * mappings are rebuilt at once; any other mapping is wrapped in FlaggedFocusAreas, which calls
 * wrapOne on each lookup.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TileModeXY {
    static final TypeArgument wrapOne(TypeArgument argument, TypeParameter parameter) {
        String str = "";
        // Invariant arguments, and arguments with no known parameter, pass through unchanged.
        if (parameter == null || argument.getVariance() == Variance.INVARIANT) {
            return argument;
        }
        // Same variance: a wildcard becomes a lazily computed type backed by the shared value
        // store, and any other argument is rebuilt as a SimpleTypeArgument of its own type.
        if (parameter.getVariance() == argument.getVariance()) {
            if (argument.isWildcard()) {
                ValueStore store = ValueStores.SHARED;
                NullChecks.checkValue(store, str);
                return (TypeArgument) new SimpleTypeArgument((TypeRef) new LazyType(store, new ArgumentTypeProvider(argument)));
            }
            argument = (TypeArgument) new SimpleTypeArgument(argument.getType());
        } else {
            // Different variance: the whole argument is turned into a type through
            // WrappedArgumentType.
            NullChecks.checkParameter(argument, str);
            argument = (TypeArgument) new SimpleTypeArgument((TypeRef) new WrappedArgumentType(argument));
        }
        return argument;
    }

    public static TypeMapping wrapAreas(TypeMapping mapping) {
        NullChecks.checkParameter(mapping, "");
        if (mapping instanceof IndexedTypeMapping) {
            IndexedTypeMapping indexedMapping = (IndexedTypeMapping) mapping;
            TypeParameter[] parameters = indexedMapping.parameters;
            // Pairs each argument with the parameter at the same position.
            Iterable<ValuePair> iterable = (Iterable) Pairs.zip(indexedMapping.arguments, indexedMapping.parameters);
            NullChecks.checkParameter((Object) iterable, "");
            Collection arrayList = new ArrayList(((Collection) iterable).size());
            for (ValuePair pair : iterable) {
                arrayList.add(TileModeXY.wrapOne((TypeArgument) pair.first, (TypeParameter) pair.second));
            }
            // The new indexed mapping keeps the original parameters, takes the wrapped arguments,
            // and passes true.
            mapping = (TypeMapping) new IndexedTypeMapping(parameters, (TypeArgument[]) ((List) arrayList).toArray(new TypeArgument[0]), true);
        } else {
            mapping = (TypeMapping) new FlaggedFocusAreas(mapping, true);
        }
        return mapping;
    }
}
