/*
 * Two fill choices, Filled or Outlined, whose declared order sets their ordinal values.
 */
package app

enum class FillStyle {

    Filled,

    Outlined,
}
