/*
 * Contract for decoding a source into a sized resource with options, after handles confirms
 * support.
 */
package o;

import java.io.IOException;

public interface LoaderBuilder<T, Z> {
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;

    boolean handles(T source, Options options) throws IOException;
}
