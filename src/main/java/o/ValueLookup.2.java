/*
 * Two-argument function, shared through INSTANCE, that returns the entry stored under a LookupKey
 * in a ValueTable's entries.
 */
package o;

class ValueLookup implements BinaryFunction {
    public ValueLookup() {
    }

    public static final ValueLookup INSTANCE = new ValueLookup();

    @Override
    public Object invoke(Object obj, Object obj2) {
        ValueTable table;
        LookupKey key;
        // Arguments of the wrong type throw ClassCastException here, before the null checks run.
        table = (ValueTable) obj;
        key = (LookupKey) obj2;
        KotlinChecks.checkNotNullParameter(table, "");
        KotlinChecks.checkNotNullParameter(key, "");
        return table.entries.get(key);
    }
}
