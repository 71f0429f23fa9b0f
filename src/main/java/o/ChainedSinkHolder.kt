/*
 * Exposes an injected ChainedSink instance through an open, constructor-injected holder class.
 */
package o

import javax.inject.Inject

open class ChainedSinkHolder @Inject constructor(
  val sink: ChainedSink
)
