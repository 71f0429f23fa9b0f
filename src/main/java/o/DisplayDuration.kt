/*
 * Enumerates three display lengths: short, long, or indefinite.
 */
package o

enum class DisplayDuration {
    Short,
    Long,
    Indefinite
}
