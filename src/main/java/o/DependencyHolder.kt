/*
 * Pairs an InternalLogger with a Dependency in one mutable holder.
 */
package o

class DependencyHolder(
    var internalLogger: InternalLogger,
    var dependency: Dependency
) {
    companion object
}
