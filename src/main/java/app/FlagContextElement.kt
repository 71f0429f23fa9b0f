/*
 * Coroutine context element carrying one mutable flag, looked up by its Creator key.
 */
package app

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FlagContextElement : AbstractCoroutineContextElement(Creator) {

    @JvmField
    var limited: Boolean = false

    companion object Creator : CoroutineContext.Key<FlagContextElement>
}
