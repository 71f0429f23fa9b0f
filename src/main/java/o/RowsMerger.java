/*
 * Builds a value mapping by pairing rows from two sources by position. The source rows give their
 * keys, the target rows give their values wrapped as simple values, and the two lists are zipped
 * and turned into a map.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class RowsMerger {
    /**
     * Pairs the keys of the source's rows with the wrapped values of the target's rows
     * and builds a mapping from them.
     */
    public static final ValueMapping merge(RowSource source, RowSource target) {
        NullChecks.checkNotNull(source, "");
        NullChecks.checkNotNull(target, "");
        source.getRows().size();
        target.getRows().size();
        ValueMapping.Factory factory = ValueMapping.FACTORY;
        List<Row> sourceRows = source.getRows();
        NullChecks.checkValueNotNull(sourceRows, "");
        Iterable<Row> sourceIterable = sourceRows;
        NullChecks.checkNotNull(sourceIterable, "");
        // Presizes the key list to the row count when the rows form a Collection, and uses ten as
        // the capacity otherwise.
        Collection keys = new ArrayList(sourceIterable instanceof Collection ? ((Collection) sourceIterable).size() : 10);
        // Keys are collected in row order, so the first source key pairs with the first target
        // value.
        for (Row row : sourceIterable) {
            keys.add(row.getKey());
        }
        Iterable keyIterable = keys;
        List<Row> targetRows = target.getRows();
        NullChecks.checkValueNotNull(targetRows, "");
        Iterable<Row> targetIterable = targetRows;
        NullChecks.checkNotNull(targetIterable, "");
        Collection values = new ArrayList(targetIterable instanceof Collection ? ((Collection) targetIterable).size() : 10);
        for (Row row : targetIterable) {
            ValueType valueType = row.getValue();
            NullChecks.checkValueNotNull(valueType, "");
            // Each target value must be a SimpleValueType; any other value type throws
            // ClassCastException here.
            SimpleValueType simpleValueType = (SimpleValueType) valueType;
            NullChecks.checkNotNull(simpleValueType, "");
            values.add(new SimpleValueWrapper(simpleValueType));
        }
        // Zips keys and wrapped values by position, then collects the pairs into a map; for
        // example, source keys [a, b] and target values [x, y] give the pairs (a, x) and (b, y).
        Map map = PairMapper.toMap((Iterable) IterableZip.zip(keyIterable, (Iterable) values));
        NullChecks.checkNotNull(map, "");
        return new ValueMapping$Factory$fromMap(map, false);
    }
}
