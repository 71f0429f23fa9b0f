/*
 * Sealed message state: Empty and Loading singletons, or a Message holding text.
 */
package o

sealed class MessageState {
    object Empty : MessageState()
    object Loading : MessageState()

    data class Message(
        val message: String
    ) : MessageState()
}
