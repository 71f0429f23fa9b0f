/*
 * Sealed base whose subclasses each carry a line offset and an optional ContextLine.
 */
package o

internal sealed class ContextLineBytes {
    abstract val lineOffset: Long
    abstract val contextLine: ContextLine?
}
