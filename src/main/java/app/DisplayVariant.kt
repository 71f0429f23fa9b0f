/*
 * Node of a concurrent doubly linked list whose links are changed atomically through field
 * updaters. A next link equal to getDisplayKeywordValue.extraCallbackWithResult() counts as
 * absent, which makes the node the tail. remove joins the nearest live neighbours and retries
 * while either turns out to be removed; the tail is never unlinked.
 */
package app

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import o.getDisplayKeywordValue

internal abstract class DisplayVariant<N:DisplayVariant<N>>(prev:N?){

  public companion object {
    /**
     * The string names must match the backing fields below, or newUpdater throws when the
     * companion initialises.
     */
    @PublishedApi internal val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(DisplayVariant::class.java, Any::class.java, "_next\$volatile")
    @PublishedApi internal val prevUpdater = AtomicReferenceFieldUpdater.newUpdater(DisplayVariant::class.java, Any::class.java, "_prev\$volatile")
  }

  @Volatile private var `_next$volatile`: Any? = null

  @Volatile private var `_prev$volatile`: Any? = prev

  internal inline val rawNext get() = nextUpdater.get(this)

  abstract fun isRemoved():Boolean

  internal fun remove(){
    if(isTail()){
      return
    }
    while(true){
      val prev = aliveLeft()
      val next = aliveRight()
      // Link the right neighbour back to the left one unless it has no back link.
      while(true){
        val current = prevUpdater.get(next)
        if(prevUpdater.compareAndSet(next, current, if(current == null) null else prev)){
          break
        }
      }
      prev?.let{ nextUpdater.set(it,next)}
      // Done once both neighbours are still live, with a removed tail on the right accepted.
      // Otherwise the neighbour search starts again.
      if ((!next.isRemoved() || next.isTail()) && (prev == null || !prev.isRemoved())){
        return
      }
    }
  }

  // Nearest node on the left that is not removed.
  private fun aliveLeft():N?{
    var node = prevUpdater.get(this) as N?
    while(node!= null && node.isRemoved()){
      node = prevUpdater.get(node) as N?
    }
    return node
  }

  // Nearest node on the right that is not removed, or the last one.
  private fun aliveRight():N{
    // The !! cannot fail when called from remove, which returns early for a tail.
    var node:N = (nextUpdater.get(this).let{ if(it === getDisplayKeywordValue.extraCallbackWithResult()) null else it} as N?)!!
    while(true){
      if(!node .isRemoved()){
        return node
      }
      node = nextUpdater.get(node).let { if(it === getDisplayKeywordValue.extraCallbackWithResult()) null else it } as N? ?: return node
    }
  }

  fun isTail() = rawNext?.let{ if(it === getDisplayKeywordValue.extraCallbackWithResult()) null else it} == null
}
