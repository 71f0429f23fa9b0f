package o

/**
 * Used only as a type marker; creating an instance is an error.
 */
abstract class DslProxy {
    /**
     * Runs for every subclass too, so no subclass instance can be created.
     */
    init {
        throw UnsupportedOperationException("A DslProxy should never be instantiated")
    }
}
