/*
 * Describes a font loaded from a resource id, with value equality over all five fields.
 */
package o

class ResourceFont internal constructor(
  val resId: Int,
  override val weight: FontWeight,
  override val style: FontStyle,
  val variationSettings: FontVariation.Settings,
  override val loadingStrategy: FontLoadingStrategy
) : FontSpec {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResourceFont) return false

    if (resId != other.resId) return false
    if (weight != other.weight) return false
    if (style != other.style) return false
    if (variationSettings != other.variationSettings) return false
    if (loadingStrategy != other.loadingStrategy) return false

    return true
  }

  /**
   * Mixes the fields in a different order than equals checks them, but over the same set, so equal
   * fonts hash equally; resId 1 starts the chain at 31 before weight is added.
   */
  override fun hashCode(): Int {
    return (((resId * 31 + weight.hashCode()) * 31 + style.hashCode()) * 31 +
        loadingStrategy.hashCode()) * 31 + variationSettings.hashCode()
  }

  /**
   * variationSettings is left out of the text.
   */
  override fun toString(): String {
    return "ResourceFont(resId=$resId, weight=$weight, " +
        "style=$style, loadingStrategy=$loadingStrategy)"
  }
}
