/*
 * Never returns a value: it always throws a LockTimeoutException that wraps the throwable it is
 * given.
 */
package app;

public final class TimeoutExceptionMapper implements ExceptionMappers.Mapper {
    @Override
    public final Object map(Object value) {
        Throwable cause = (Throwable) value;
        throw new LockTimeoutException("Timed out while trying to acquire the lock.", cause);
    }
}
