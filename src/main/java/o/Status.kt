/*
 * Four singleton states in a sealed hierarchy, so a when over Status can be exhaustive.
 */
package o

sealed class Status {
  object Idle : Status()

  object InProgress : Status()

  object Done : Status()

  object Failed : Status()

}
