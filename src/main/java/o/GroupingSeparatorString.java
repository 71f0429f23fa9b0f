/*
 * A cancellation listener interface with one implementation that forwards the cancel cause to a
 * user-supplied callback. Its toString shows the callback's simple class name and this object's
 * hex address.
 */
package o;

public interface GroupingSeparatorString extends CancelListener {

    public final class UserSupplied implements GroupingSeparatorString {
        private final UnaryCallback<Throwable, VoidValue> handler;

        public UserSupplied(UnaryCallback<? super Throwable, VoidValue> handler) {
            // The unchecked cast only narrows the wildcard; the handler still receives a
            // Throwable.
            this.handler = (UnaryCallback<Throwable, VoidValue>) handler;
        }

        @Override
        public final void onCancel(Throwable cause) {
            this.handler.invoke(cause);
        }

        @Override
        public final String toString() {
            String simpleName = DebugStrings.classSimpleName(this.handler);
            String address = DebugStrings.hexAddress(this);
            return "CancelHandler.UserSupplied[" + simpleName + '@' + address + ']';
        }
    }

    void onCancel(Throwable cause);
}
