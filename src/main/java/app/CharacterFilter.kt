package app

/**
 * Base of the character filters: each one names, as a pattern, the characters that it excludes.
 */
abstract class CharacterFilter {
    abstract val excludedCharacters: Regex
}
