/*
 * Declares a single method that supplies a string on demand.
 */
package o

interface TextProvider {
    fun text(): String
}
