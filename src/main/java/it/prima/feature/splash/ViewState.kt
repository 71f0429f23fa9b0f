package it.prima.feature.splash

import android.content.Intent
import o.AppStatus

/**
 * One effect for the splash screen: the activities to start, or the deprecation issue to show.
 */
data class ViewState(
    val intents: List<Intent>? = null,
    val issue: AppStatus? = null,
)
