/*
 * A singleton RepeatMode with no members of its own, used as one shared instance.
 */
package o

object CompositionFrameRate : RepeatMode()
