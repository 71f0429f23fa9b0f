/*
 * Contract for opening an input stream for a given resource location.
 */
package o;

import java.io.InputStream;

public interface StreamOpener {
    InputStream open(ResourceLocation resourceLocation);
}
