/*
 * Supplies fixed draw parameters: an unspecified area size, left-to-right direction and a density
 * built from 1.0 and 1.0, each returned unchanged.
 */
package app

internal object DefaultDrawParams : DrawParams {
  private val defaultSize: Long = AreaSize.Companion.unspecified()
  private val defaultDirection: WritingDirection = WritingDirection.Ltr
  private val defaultDensity: ScreenDensity = SimpleDensity(1.0f, 1.0f)

  override fun size(): Long {
    return defaultSize
  }

  override fun layoutDirection(): WritingDirection {
    return defaultDirection
  }

  override fun density(): ScreenDensity {
    return defaultDensity
  }
}
