package o

/**
 * Runs the captured block on the first argument and ignores the second one.
 */
class `Updater$1`(
  private val `$block`: (Any?) -> Unit
) : kotlin.jvm.internal.Lambda<Unit>(2), (Any?, Unit) -> Unit {
  override operator fun invoke(o1: Any?, o2: Unit) {
    ICustomTabsCallback(o1, o2)
  }

  /**
   * invoke routes through here, so direct and functional calls behave alike.
   */
  fun ICustomTabsCallback(o1: Any?, version: Unit) {
    `$block`.invoke(o1)
  }
}
