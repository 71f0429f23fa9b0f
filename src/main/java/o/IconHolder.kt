/*
 * Empty singleton object with no fields or behavior.
 */
package o

object IconHolder
