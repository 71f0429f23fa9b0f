/*
 * A closed set of seven singleton cases that carry no data.
 */
package o

sealed interface Kind {

    object Sixth : Kind

    object Third : Kind

    object Seventh : Kind

    object First : Kind

    object Second : Kind

    object Fourth : Kind

    object Fifth : Kind
}
