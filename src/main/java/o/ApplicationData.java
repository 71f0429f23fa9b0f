/*
 * Handler that rethrows the error it receives unchanged instead of producing a value.
 */
package o;

public final class ApplicationData<T> implements filterHeaders<T> {
    @Override // o.filterHeaders
    public final Object onActivityResized(MetaDataCollectorKt error) throws MetaDataCollectorKt {
        throw error;
    }
}
