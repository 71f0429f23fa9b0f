/*
 * Lets a Float travel in a coroutine context under the single key FloatKey, so a context holds at
 * most one such element.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface FloatElement : CoroutineContext.Element {
  val floatValue: Float

  override val key get() = FloatKey

  /**
   * Returns itself only for FloatKey.
   */
  override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
    @Suppress("UNCHECKED_CAST")
    if (this.key == key) this as E else null

  override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this

  companion object FloatKey : CoroutineContext.Key<FloatElement>
}
