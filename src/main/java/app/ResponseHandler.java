/*
 * Turns a ResponseException into a result object, or throws a ResponseException itself.
 */
package app;

public interface ResponseHandler<T> {
    Object handle(ResponseException response) throws ResponseException;
}
