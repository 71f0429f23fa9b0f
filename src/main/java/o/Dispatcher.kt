/*
 * Pairs a TrimPathEnd with a function from a FragmentState and an Int to a GlEsVersion.
 */
package o

data class Dispatcher internal constructor(
  internal val end: TrimPathEnd,
  internal val transform: (FragmentState, Int) -> GlEsVersion,
) {
  override fun toString(): String =
      "getMainExecutor(onActivityLayout=$end, ICustomTabsCallback=$transform)"
}
