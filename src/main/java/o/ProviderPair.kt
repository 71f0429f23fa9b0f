/*
 * Holds two providers, each defaulting to Provider.Default when not given.
 */
package o

data class ProviderPair(
    val first: Provider<ExpirationTimeout> = Provider.Default,
    val second: Provider<UnifiedPasswordFlag> = Provider.Default,
)
