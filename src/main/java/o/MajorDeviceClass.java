/*
 * Holds a singleton and a static composable lambda. The lambda is created once at class load by
 * wrapping ComposableStub.INSTANCE with a fixed key and is returned by getCallback.
 */
package o;

public final class MajorDeviceClass {

    public static final MajorDeviceClass INSTANCE = new MajorDeviceClass();
    private static Lambda<Composer, Integer, Unit> callback = (Lambda<Composer, Integer, Unit>) ComposableLambdas.composableLambda(-14462719, false, ComposableStub.INSTANCE);

    public static Lambda<Composer, Integer, Unit> getCallback() {
        return callback;
    }
}
