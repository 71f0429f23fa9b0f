/*
 * Declares a Closeable interface that adds no methods of its own.
 */
package o;

import java.io.Closeable;

public interface CodeSource extends Closeable {}
