/*
 * Marker interface: a Closeable that declares no members of its own.
 */
package o;

import java.io.Closeable;

public interface CloseableHandle extends Closeable {}
