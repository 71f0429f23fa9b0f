/*
 * Declares one shared exception instance, reused by every throw.
 */
package app

object CameraException : Exception()
