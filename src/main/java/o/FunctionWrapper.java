/*
 * Adapts a getStagedSessionErrorCode function to the filterHeaders interface. onActivityResized
 * applies the function to its argument and returns the result.
 */
package o;

public final class FunctionWrapper<T> implements filterHeaders<T> {
    private final getStagedSessionErrorCode<MetaDataCollectorKt, T> function;

    public FunctionWrapper(getStagedSessionErrorCode<? super MetaDataCollectorKt, ? extends T> function) {
        getGroupOfPlatformPermission.extraCallback(function, "");
        // The unchecked cast holds here because this class passes only MetaDataCollectorKt values
        // to the function.
        this.function = (getStagedSessionErrorCode<MetaDataCollectorKt, T>) function;
    }

    @Override // o.filterHeaders
    public final Object onActivityResized(MetaDataCollectorKt metaDataCollectorKt) {
        return this.function.invoke(metaDataCollectorKt);
    }
}
