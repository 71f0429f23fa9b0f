/*
 * Wraps a list of Message values in a serializable subclass of Item.
 */
package it.prima.feature.quotation.motor.guarantees

import it.prima.domain.motor.quotation.model.Message
import kotlinx.serialization.Serializable

@Serializable
internal data class MessagesItem(val messages: List<Message>) : Item()
