/*
 * Declares a class with no members whose private constructor prevents creating it from outside.
 */
package o

class SessionRecordingV1AssetHashes private constructor()
