/*
 * Declares an operation that combines two strings into one string.
 */
package core;

interface StringMerger {
    String merge(String first, String second);
}
