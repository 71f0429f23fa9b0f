/*
 * Holds three maps keyed by MemberKey: one of value lists and two of single values. The
 * constructor checks each map with NullChecks and keeps the references without copying, so later
 * changes to the passed maps show through.
 */
package o;

import java.util.List;
import java.util.Map;

public final class GroupedValueMap<A, C> extends ValueStore.Container<A> {
    final Map<MemberKey, C> primaryValues;
    final Map<MemberKey, C> secondaryValues;
    private final Map<MemberKey, List<A>> groupedValues;

    public GroupedValueMap(Map<MemberKey, ? extends List<? extends A>> map, Map<MemberKey, ? extends C> map2, Map<MemberKey, ? extends C> map3) {
        NullChecks.requireNotNull(map, "");
        NullChecks.requireNotNull(map2, "");
        NullChecks.requireNotNull(map3, "");
        this.groupedValues = (Map<MemberKey, List<A>>) (Map) map;
        this.primaryValues = (Map<MemberKey, C>) map2;
        this.secondaryValues = (Map<MemberKey, C>) map3;
    }

    @Override
    public final Map<MemberKey, List<A>> groupedValues() {
        return this.groupedValues;
    }
}
