/*
 * Implemented by types that expose a name string through typeName().
 */
package o;

public interface NamedType<T> {
    String typeName();
}
