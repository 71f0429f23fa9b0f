/*
 * A mutable holder of sixteen optional fields, each null by default except enabled, which defaults
 * to false. Any subset can be set by name at construction or later. It is not a data class, so
 * equality is by identity.
 */
package o

internal class OverflowCount(
    var title: String? = null,
    var subtitle: String? = null,
    var url: String? = null,
    var path: String? = null,
    var host: String? = null,
    var scheme: String? = null,
    var query: String? = null,
    var fragment: String? = null,
    var user: String? = null,
    var password: String? = null,
    var token: String? = null,
    var enabled: Boolean = false,
    var version: String? = null,
    var build: String? = null,
    var locale: String? = null,
    var region: String? = null
) {

    internal companion object
}
