/*
 * A getConfig subclass whose constructor forwards both arguments to the superclass and whose
 * extraCallbackWithResult returns a shared static setThickness value.
 */
package o;

public final class NotificationUris$Factory extends getConfig {
    @Override
    public final setThickness extraCallbackWithResult() {
        return (setThickness) setThickness.onActivityResized.extraCallbackWithResult;
    }

    NotificationUris$Factory(beginTransactionWithListenerNonExclusive transaction, getRotationX rotation) {
        super(transaction, rotation);
    }
}
