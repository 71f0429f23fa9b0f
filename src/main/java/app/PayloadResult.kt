/*
 * Holds a payload and nests a two-value Outcome marking success or failure.
 */
package app

class PayloadResult @Injectable constructor(
    val payload: Payload
) {
    sealed class Outcome {
        object Success : Outcome()
        object Failure : Outcome()
    }
}
