package o

/**
 * A sealed base class without members of its own.
 */
sealed class SealedBase {
    /**
     * A private constructor permits only nested subclasses, and none are declared.
     */
    @Suppress("unused")
    private constructor()
}
