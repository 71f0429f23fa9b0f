/*
 * Declares a conversion that builds a value of type T from a registrar.
 */
package o;

public interface Converter<T> {
    T convert(FirebaseCommonRegistrar registrar);
}
