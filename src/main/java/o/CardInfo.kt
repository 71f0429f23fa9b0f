/*
 * Mutable card data holder whose fields default to null, except isSaved, which defaults to false.
 */
package o

data class CardInfo(
    var number: String? = null,
    var holderName: String? = null,
    var isSaved: Boolean = false,
    var expiryMonth: Long? = null,
    var expiryYear: Long? = null,
    var cvv: String? = null
)
