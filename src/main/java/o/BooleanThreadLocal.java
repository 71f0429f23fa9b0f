/*
 * Per-thread value that starts as Boolean false the first time each thread reads it.
 */
package o;

final class BooleanThreadLocal extends ThreadLocal<Object> {
    BooleanThreadLocal() {
    }

    @Override
    protected final Object initialValue() {
        return false;
    }
}
