/*
 * Builds a Configuration from three fixed positional values: 2, 0 and 20.
 */
package o

internal object DefaultConfiguration {
    fun create(): Configuration {
        return Configuration(
            2,
            0,
            20
        )
    }
}
