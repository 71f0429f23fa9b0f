/*
 * Holds an optional config, optional deferred fragment ids and a mutable active flag. Instances
 * come only from RequestSource.build, and newBuilder copies the current values into a fresh
 * RequestSource so a changed copy can be built.
 */
package o

class FilterSet private constructor(
    private val config: ConfigSource.Config?,
    val fragmentIds: Set<DeferredFragmentId>?,
    var active: Boolean,
) {

    /** Keys whose configured value is exactly `false`. */
    fun disabledKeys(): Set<String> =
        config?.flags
            ?.filterValues { it == false }
            ?.keys
            ?: emptySet()

    fun newBuilder(): RequestSource {
        val requestSource = RequestSource()
        requestSource.config = config
        requestSource.fragmentIds = fragmentIds
        requestSource.active = active
        return requestSource
    }

    class RequestSource {
        internal var config: ConfigSource.Config? = null
        internal var fragmentIds: Set<DeferredFragmentId>? = null
        internal var active: Boolean? = null

        fun build(): FilterSet {
            // An active flag that was never set (null) becomes false here.
            return FilterSet(config, fragmentIds, active == true)
        }
    }

}
