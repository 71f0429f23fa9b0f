/*
 * Declares two overflow choices, DROP_OLDEST and IGNORE_NEWEST, with no behavior attached.
 */
package core

enum class BufferOverflowPolicy {
    DROP_OLDEST,
    IGNORE_NEWEST
}
