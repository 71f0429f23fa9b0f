/*
 * Maps a font spec and style bit flags to an Android Typeface. Both public entry points funnel
 * into one private resolver, differing only in whether a family name is taken from the key.
 */
package common

import android.graphics.Typeface

internal class AndroidTypefaceResolver : TypefaceResolver {
  override fun createTypeface(
    original: FontSpec,
    style: Int
  ): Typeface? {
    return resolveTypeface(null, original, style)
  }

  override fun createTypefaceForKey(
    key: FontKey,
    original: FontSpec,
    style: Int
  ): Typeface? {
    return resolveTypeface(key.familyName(), original, style)
  }

  private fun resolveTypeface(
    familyName: String?,
    original: FontSpec,
    style: Int
  ): Typeface {
    // The shared DEFAULT comes back only when three things hold: the default flag is set, the spec
    // equals the default spec, and the family name is null or empty.
    if (FontStyles.hasStyle(style, FontStyles.defaultFlag()) &&
        original == FontSpec.Companion.defaultSpec()) {
      if (familyName == null || familyName.isEmpty()) return Typeface.DEFAULT    // Requested default font
    }
    val base = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)
    val weight = original.weight()
    // The spec's weight and the italic flag are applied on top of the base. The weight-taking
    // Typeface.create overload needs API 28.
    return Typeface.create(base, weight, FontStyles.hasStyle(style, FontStyles.italicFlag()))
  }
}
