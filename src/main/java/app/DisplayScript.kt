/*
 * Wraps a downstream collector. Each emitted value goes to toLocale.onActivityResized together
 * with progress, a lock derived once from progress, and a reused forwarding lambda.
 */
package app

import o.hasMsb
import o.internalGetTimeInMillis
import o.setStagingProgress
import o.toLocale

internal class DisplayScript<T>(downstream:internalGetTimeInMillis<in T>,private val progress:setStagingProgress) : internalGetTimeInMillis<T>{

  private val lock = hasMsb.ICustomTabsCallback(progress)

  // Hands each value on to the downstream collector.
  private val emitDownstream: suspend (T) -> Unit = { downstream.emit(it) }

  override suspend public fun emit(value:T){
    toLocale.onActivityResized(progress, value, lock, emitDownstream)
  }
}
