/*
 * Singleton object with no members, usable as one shared marker value.
 */
package o

object RequestUpdateOwnership
