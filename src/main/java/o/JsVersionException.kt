/*
 * Exception object that carries no message or cause of its own.
 */
package o

object JsVersionException : Exception()
