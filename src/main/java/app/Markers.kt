/*
 * Init blocks touch Single and Member, so they initialize with their parents.
 */
package app

object Markers {
    init {
        Single
    }

    object Group {
        init {
            Member
        }

        object Member
    }

    object Single
}
