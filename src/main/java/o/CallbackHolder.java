/*
 * Keeps one shared two-argument callback, built once from CallbackInvoker through LambdaFactory,
 * and hands it out through a static getter.
 */
package o;

public final class CallbackHolder {
    public static final CallbackHolder INSTANCE = new CallbackHolder();

    private static TwoArgFunction<ComposerHandle, Integer, VoidResult> callback = (TwoArgFunction) LambdaFactory.create(1406724417, false, CallbackInvoker.INSTANCE);

    public static TwoArgFunction<ComposerHandle, Integer, VoidResult> getCallback() {
        return callback;
    }
}
