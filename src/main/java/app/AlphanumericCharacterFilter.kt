/*
 * Character filter whose excluded pattern matches anything other than ASCII letters and digits.
 */
package app

object AlphanumericCharacterFilter : CharacterFilter() {
    override val excludedCharacters: Regex = Regex("[^0-9a-zA-Z]")
}
