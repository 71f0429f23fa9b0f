/*
 * Sealed model description; ModelLoader loads local and remote subclasses differently.
 */
package o

sealed class ModelSpec(
  open val name: String,
  var version: Int,
  open val versionString: String,
  var description: String,
  var path: String
) {
  abstract fun isAvailable(): Boolean

  companion object
}
