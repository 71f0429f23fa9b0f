/*
 * Represents a message state as one of two singletons or a Message that carries text. Each
 * singleton is equal to any instance of its own type and returns a fixed hash code.
 */
package o

sealed class MessageState {

    object Extra : MessageState() {
        override fun toString() = "extraCallback"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Extra) return false
            return true
        }

        override fun hashCode() = -759046265
    }

    /**
     * As a data class, two Message values are equal when their text is equal.
     */
    data class Message(val message: String) : MessageState()

    object Idle : MessageState() {
        override fun toString() = "ICustomTabsCallback"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Idle) return false
            return true
        }

        override fun hashCode() = -910506246
    }
}
