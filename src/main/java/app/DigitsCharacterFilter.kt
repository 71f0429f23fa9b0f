/*
 * Character filter whose excluded pattern matches anything other than ASCII digits 0–9.
 */
package app

object DigitsCharacterFilter : CharacterFilter() {
    override val excludedCharacters: Regex = Regex("[^0-9]")
}
