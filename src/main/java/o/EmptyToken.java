/*
 * An empty final class, with only the implicit public no-arg constructor.
 */
package o;

public final class EmptyToken {
}
