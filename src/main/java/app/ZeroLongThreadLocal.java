/*
 * Thread-local whose value starts as Long zero in every thread.
 */
package app;

final class ZeroLongThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    protected final Object initialValue() {
        return 0L;
    }
}
