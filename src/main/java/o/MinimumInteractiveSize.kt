/*
 * Adds material3's minimum interactive modifier to a given modifier chain, and exposes a static
 * provided local whose default Dimension is 48f.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.material3.MinimumInteractiveModifier

private val interactiveEnforcement: ProvidedLocal<Boolean> = StaticProvidedLocal { true }

private val lifecycleState: ProvidedLocal<Dimension> = StaticProvidedLocal { Dimension(48f) }

/**
 * The cast treats the library modifier as an ElementModifier so it can be chained after the theme.
 */
fun minimumInteractiveSize(theme: ElementModifier): ElementModifier =
    theme.then(MinimumInteractiveModifier as ElementModifier)

fun lifecycleState(): ProvidedLocal<Dimension> = lifecycleState
