/*
 * Suggestions subtype with no state or behaviour of its own.
 */
package o;

class HiddenSuggestions extends SuggestionsBase {
    public HiddenSuggestions() {}
}
