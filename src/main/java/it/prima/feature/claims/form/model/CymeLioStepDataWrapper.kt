/*
 * Keeps two versions of one step's data: the pending value being edited and an optional committed
 * value. Update returns a new wrapper each time instead of changing this one, and equality and
 * hashing compare both values.
 */
package it.prima.feature.claims.form.model

import kotlinx.serialization.Serializable

@Serializable
class CymeLioStepDataWrapper<T : CymeLioStepData> private constructor(
    val committed: T?,
    val pending: T,
) {
    /**
     * Starts with nothing committed, so committed stays null until update is called with update
     * true.
     */
    constructor(pending: T) : this(null, pending)

    // When [update] is true the new data becomes the committed one as well.
    fun update(pending: T, update: Boolean): CymeLioStepDataWrapper<T> =
        if (update) {
            CymeLioStepDataWrapper(committed = pending, pending = pending)
        } else {
            CymeLioStepDataWrapper(committed = committed, pending = pending)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CymeLioStepDataWrapper<*>
        if (committed != other.committed) return false
        if (pending != other.pending) return false
        return true
    }

    /**
     * A null committed counts as 0, so with committed null and pending hashing to 7 the result is
     * 7.
     */
    override fun hashCode(): Int = (committed?.hashCode() ?: 0) * 31 + pending.hashCode()

    companion object {
        fun <T : CymeLioStepData> ofCommitted(data: T): CymeLioStepDataWrapper<T> =
            CymeLioStepDataWrapper(data, data)

        fun <T : CymeLioStepData> ofPending(data: T): CymeLioStepDataWrapper<T> =
            CymeLioStepDataWrapper(data)
    }
}
