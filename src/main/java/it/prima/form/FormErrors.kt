/*
 * Keeps form errors as an immutable map from node id to error, where put, remove and merge each
 * return a new instance. Equality and hashing depend only on the entries.
 */
package it.prima.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormErrors(val errors: Map<FormNodeId, FormError> = mapOf()) : Parcelable {
    companion object {
        fun empty() = FormErrors()

        /**
         * On duplicate keys the error from b wins, since map plus keeps the right-hand value.
         */
        fun merge(): (FormErrors, FormErrors) -> FormErrors =
            { a, b -> FormErrors(a.errors + b.errors) }
    }

    fun remove(key: FormNodeId) = FormErrors(errors.minus(key))

    fun put(key: FormNodeId, error: FormError) = FormErrors(errors.plus(key to error))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormErrors) return false
        if (errors.size != other.errors.size) return false
        // With equal sizes, every key here must map to an equal value in other.
        return errors.all { (key, value) -> value == other.errors[key] }
    }

    override fun hashCode(): Int {
        var hash = 0
        for ((key, value) in errors) {
            // Summing one value per entry makes the hash independent of iteration order.
            hash += key.hashCode() xor value.hashCode()
        }
        return hash
    }

    override fun toString() = errors.entries.joinToString("\n")
}
