/*
 * Package-private Closeable base type with no members of its own.
 */
package o;

import java.io.Closeable;

abstract class ResourceBase implements Closeable {
}
