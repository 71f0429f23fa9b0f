package o

import it.prima.domain.websitelinks.ExternalLink

/**
 * State of the root login screen. destination and link are one-shot values, cleared once
 * handled; isLoading is the flag the screen starts with (a forced logout) until it is shown.
 */
data class LoginState(
    val destination: RootDestination?,
    val link: ExternalLink?,
    val isLoading: Boolean,
)
