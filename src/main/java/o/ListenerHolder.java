/*
 * Holds one listener with an executor and a key, and runs callbacks for that listener on the
 * executor. notifyListener posts a task that reads the listener only when it runs, so a clear() in
 * between makes the task call onFailure instead of onSuccess. Both mutable fields are volatile, so
 * the executor's thread sees clear().
 */
package o;

import android.text.TextUtils;

import java.util.concurrent.Executor;

public final class ListenerHolder<L> {
    private final Executor executor;
    private volatile ListenerKey key;
    private volatile Object listener;

    public interface Callback<L> {
        void onSuccess(L listener);
        void onFailure();
    }

    public static final class ListenerKey<L> {
        private final Object referent;
        private final String name;

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ListenerKey)) {
                return false;
            }
            ListenerKey key = (ListenerKey) object;
            // Keys match only when they wrap the very same listener object, compared by identity
            // rather than equals, and have equal names. hashCode uses identityHashCode so it
            // agrees with this.
            return (this.referent == key.referent && this.name.equals(key.name));
        }

        public final String describe() {
            int hashCode = System.identityHashCode(this.referent);
            StringBuilder builder = new StringBuilder();
            return builder.append(this.name).append("@").append(hashCode).toString();
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this.referent) * 31
                    + this.name.hashCode();
        }

        ListenerKey(L listener, String name) {
            this.referent = listener;
            this.name = name;
        }

    }

    public final void notifyListener(Callback<? super L> callback) {
        Executor executor = this.executor;
        Runnable runnable = () -> dispatch(callback);
        executor.execute(runnable);
    }

    final void dispatch(Callback callback) {
        Object listener = this.listener;
        if (listener == null) {
            callback.onFailure();
            return;
        }
        try {
            callback.onSuccess(listener);
        } catch (RuntimeException runtimeException) {
            // If onSuccess throws, onFailure still runs and the exception is then rethrown on the
            // executor's thread.
            callback.onFailure();
            throw runtimeException;
        }
    }

    /**
     * The checks run in the order executor, listener, name. A null or empty name gives
     * IllegalArgumentException, not NullPointerException.
     */
    ListenerHolder(Executor executor, L object, String string) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        this.executor = executor;
        if (object == null) {
            throw new NullPointerException("Listener must not be null");
        }
        this.listener = object;
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.key = new ListenerKey<>(object, string);
    }

    public final ListenerKey<L> getKey() {
        return this.key;
    }

    /**
     * After this, getKey returns null and any pending dispatch reports failure.
     */
    public final void clear() {
        this.listener = null;
        this.key = null;
    }

}
