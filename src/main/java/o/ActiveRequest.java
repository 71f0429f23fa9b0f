/*
 * Looks up a string by key through the networking module's provide method and never hands back
 * null.
 */
package o;

public final class ActiveRequest implements ValueFactory<String> {
    private ValueSource<String> pendingResponse;

    public static String resolve(String str) {
        String value = it.prima.network.apollo.NetworkingModule.INSTANCE.provide(str);
        // A null result falls through to the NullPointerException below, so callers of resolve
        // only ever receive a non-null value.
        if (value != null) {
            return value;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw null;
    }
}
