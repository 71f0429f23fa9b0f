/*
 * Describes one GraphQL query operation. The document asks for name and landRegister of each
 * country matching a non-null PlaceCountryFilter, and ReduceOps11ReducingSink writes filter as the
 * variables. ReduceOps12.DataAdapter parses responses into Data and Country. Two instances are
 * equal, and hash alike, exactly when their filters are equal.
 */
package o

class ReduceOps(@JvmField val filter: PlaceCountryFilter) : qaa<ReduceOps.Data> {

    /**
     * Returns the same text as the companion's operationDocument.
     */
    override fun ICustomTabsCallback(): String {
        return operationDocument()
    }

    override fun extraCallbackWithResult(): o7<Data> {
        return o4d.extraCallback(ReduceOps12.DataAdapter)
    }

    override fun onActivityResized(): String {
        return "9faf199cda0864579c563311b202d9349446825718f866fbc535a9a68fb40cca"
    }

    override fun onActivityLayout(): String {
        return "countries"
    }

    override fun onActivityLayout(writer: dismiss, adapters: p6c) {
        ReduceOps11ReducingSink.serializeVariables(writer, adapters, this)
    }

    override fun toString(): String {
        return "ReduceOps(extraCallback=$filter)"
    }

    override fun hashCode(): Int {
        return filter.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReduceOps) {
            return false
        }
        if (filter != other.filter) {
            return false
        }
        return true
    }

    companion object {
        fun operationDocument(): String {
            return "query countries(\$filter: PlaceCountryFilter!) { countries(filter: \$filter) { name landRegister } }"
        }
    }

    data class Country(@JvmField val name: String, @JvmField val landRegister: String)

    data class Data(@JvmField val countries: List<Country>) : qaa.extraCallback
}
