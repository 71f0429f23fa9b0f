/*
 * Immutable transaction record that requires only id. The timestamp defaults to the epoch
 * milliseconds at which the record is created.
 */
package o

data class Transaction(
    val id: String,
    val description: String? = null,
    val reference: String? = null,
    val isRecurring: Boolean = false,
    val isTest: Boolean = false,
    val amount: Long? = null,
    val fee: Long? = null,
    val currency: String? = null,
    val timestamp: Long = System.currentTimeMillis()
)
