/*
 * Value-class form with several underlying properties. It keeps the name-to-type pairs in their
 * given order plus a map for name lookups, and refuses construction when two pairs share a name.
 */
package core;

import java.util.List;
import java.util.Map;

public final class RangedMultiFieldValue<Type extends TypeMarker> extends ValueClassForm<Type> {
    public final List<KeyValuePair<Identifier, Type>> underlyingPropertyNamesToTypes;
    private final Map<Identifier, Type> namesToTypes;

    public RangedMultiFieldValue(List<? extends KeyValuePair<Identifier, ? extends Type>> list) {
        super((byte) 0);
        Checks.checkParameterNotNull(list, "");
        this.underlyingPropertyNamesToTypes = (List<KeyValuePair<Identifier, Type>>) (List) list;
        Map namesToTypes = MapUtils.toMap((Iterable) list);
        // Duplicate names collapse into one map key, so a map smaller than the list means a
        // repeated name. For example, three pairs using two names give size 2 against 3, and the
        // constructor throws.
        if (namesToTypes.size() == list.size()) {
            this.namesToTypes = namesToTypes;
            return;
        }
        throw new IllegalArgumentException("Some properties have the same names".toString());
    }

    @Override
    public final boolean hasPropertyNamed(Identifier name) {
        Checks.checkParameterNotNull(name, "");
        return this.namesToTypes.containsKey(name);
    }

    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingPropertyNamesToTypes + ')';
    }
}
