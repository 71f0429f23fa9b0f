/*
 * Closed set of actions; a group item carries a Direction.
 */
package o

sealed class Action {

    object Empty : Action()

    sealed class Group : Action() {

        object Blank : Group()

        class Item(
            val direction: Direction
        ) : Group()
    }
}
