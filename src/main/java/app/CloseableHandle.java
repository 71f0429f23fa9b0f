/*
 * A Closeable type that declares no members of its own.
 */
package app;

import java.io.Closeable;

public interface CloseableHandle extends Closeable {
}
