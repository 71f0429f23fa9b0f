/*
 * Provider of getReason values that can also resolve a setName to a getCodeTypeOrNull.
 */
package o;

public interface ResolvableProvider<T> extends setCArchitectureValue<getReason<T>> {
    getCodeTypeOrNull resolve(setName name);
}
