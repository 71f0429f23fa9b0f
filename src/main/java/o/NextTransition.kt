/*
 * Resolves a typed value from an ExitSharedElementCallback key; defaultResolver returns one shared
 * ResolverDefaults instance.
 */
package o

interface NextTransition {

    fun <T> resolve(key: ExitSharedElementCallback<T>): T

    companion object {
        private val instance: NextTransition = ResolverDefaults.instance() as NextTransition

        fun defaultResolver(): NextTransition = instance
    }
}
