/*
 * Declares an empty class with no members or supertype.
 */
package o

class FocusRequesterElement
