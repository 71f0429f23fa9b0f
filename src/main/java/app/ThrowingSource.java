/*
 * Source whose get returns a value and whose hasNext reports through a Boolean callback; both may
 * throw any Throwable.
 */
package app;

public interface ThrowingSource<E> {

    E get() throws Throwable;

    Object hasNext(ResultCallback<? super Boolean> callback) throws Throwable;
}
