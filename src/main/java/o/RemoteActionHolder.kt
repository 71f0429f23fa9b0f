/*
 * Top-level state value built from a lambda that creates a RemoteActionCompat.
 */
package o

val state: LifecycleState<RemoteActionCompat> = findMinMaxChildLayoutPositions { RemoteActionCompat() }
