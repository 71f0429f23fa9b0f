package it.prima.domain.home.save

import it.prima.domain.documents.Document
import kotlinx.serialization.Serializable

/**
 * Represent a home save operation
 *
 * @property contract reference to the target [Document]
 *
 */
@Serializable
data class HomeSaveDocuments(val contract: Document) {

    /**
     * Two instances are equal when they reference an equal [Document].
     *
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSaveDocuments) return false

        return contract == other.contract
    }

    /**
     * Returns the hash code of the referenced [Document].
     *
     */
    override fun hashCode(): Int {
        return contract.hashCode()
    }
}
