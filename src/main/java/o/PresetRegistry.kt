/*
 * Builds five presets once, when the object is first accessed, and shares them as fixed
 * properties.
 */
package o

object PresetRegistry {

    val primary: Preset = PresetFactory.primary()
    val secondary: Preset = PresetFactory.secondary()

    val tertiary: Preset = PresetFactory.tertiary()
    val quaternary: Preset = PresetFactory.quaternary()
    val quinary: Preset = PresetFactory.quinary()

}
