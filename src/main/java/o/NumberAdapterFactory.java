/*
 * Offers its wrapped adapter only when the requested raw type is exactly Number.class, and returns
 * null otherwise.
 */
package o;

public class NumberAdapterFactory implements AdapterFactory {

    private NumberAdapter adapter;

    public NumberAdapterFactory(NumberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final <T> ValueAdapter<T> create(AdapterLookup adapterLookup, TypeKey<T> typeKey) {
        return typeKey.rawType == Number.class ? (ValueAdapter<T>) adapter : null;
    }
}
