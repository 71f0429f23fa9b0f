/*
 * A Sender that can also offer elements and be closed with a cause.
 */
package o;

public interface OutputChannel<T> extends Sender<T> {
    boolean offer(T element);

    boolean close(Throwable cause);
}
