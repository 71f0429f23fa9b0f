/*
 * Holds one ResultCallback built by CallbackFactory at class load; getCallback returns it.
 */
package o;

public final class EditableText {
    private static final ResultCallback callback = (ResultCallback) CallbackFactory.create();

    public static final ResultCallback getCallback() {
        return callback;
    }
}
