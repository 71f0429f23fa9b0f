package app

object DigitsCharacterFilter : CharacterFilter() {
    /**
     * Matches every character except the ASCII digits 0 through 9.
     */
    override val excludedCharacters: RegexPattern = RegexPattern("[^0-9]")
}
