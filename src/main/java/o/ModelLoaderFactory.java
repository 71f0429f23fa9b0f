/*
 * Builds a ModelLoader for one model and data type pair from a LoaderRegistry.
 */
package o;

public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(LoaderRegistry registry);
}
