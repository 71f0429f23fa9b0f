/*
 * A Consumer that receives a Disposable parent through accept, marked as internal API.
 */
package o;

@InternalApi
public interface ErrorConsumer extends Consumer {
    void accept(Disposable parent);
}
