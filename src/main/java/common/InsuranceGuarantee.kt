package common

/**
 * The options that NetworkingModule hands to ClientFactory and ServiceFactory for each client it
 * builds.
 */
data class InsuranceGuarantee(
    val connectionIsMobile: Boolean = true,
    val connectionIsVpn: Boolean = true,
    val connectionIsWifi: Boolean = true,
)
