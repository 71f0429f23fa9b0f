/*
 * Enumerates three states: crossed, not crossed and collapsed.
 */
package o

enum class CrossStatus {
    CROSSED,

    NOT_CROSSED,

    COLLAPSED
}
