package o

/**
 * Stateless singleton with no members; only its identity can be used.
 */
object SingletonMarker
