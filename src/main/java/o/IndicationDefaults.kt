/*
 * Holds shared indication defaults and a factory that picks or builds an indication. There are two
 * values read through the composer, two prebuilt addDurationItem instances for the default radius
 * and color, and three alpha sets. createIndication first fills in masked arguments with defaults.
 * It then takes the alternate path when alternateImplementationLocal reads true, reuses a prebuilt
 * instance when radius and color equal the defaults, and otherwise allocates a new
 * addDurationItem.
 */
@file:JvmName("IndicationDefaults")

package o

private val alternateImplementationLocal: LifecycleState<Boolean> = findMinMaxChildLayoutPositions { false }
private val configurationLocal: LifecycleState<superDispatchKeyEvent> = getSupportLoaderManager(
    findInterceptingOnItemTouchListener as consumeFlingInStretch
) { superDispatchKeyEvent() }
/**
 * Both prebuilt instances use the same default radius and color as createIndication, so default
 * calls share them instead of allocating.
 */
private val defaultBounded: addDurationItem = addDurationItem(
    true,
    setRecordingId.ICustomTabsCallback.onActivityLayout(),
    setTrimPathEnd.onActivityLayout.onMinimized()
)
private val defaultUnbounded: addDurationItem = addDurationItem(
    false,
    setRecordingId.ICustomTabsCallback.onActivityLayout(),
    setTrimPathEnd.onActivityLayout.onMinimized()
)
private val strongAlpha: isRound = isRound(0.16f, 0.24f, 0.08f, 0.24f)
private val mediumAlpha: isRound = isRound(0.08f, 0.12f, 0.04f, 0.12f)
/**
 * lightAlpha matches mediumAlpha except for its last value, 0.1 instead of 0.12.
 */
private val lightAlpha: isRound = isRound(0.08f, 0.12f, 0.04f, 0.1f)

fun getConfigurationLocal(): LifecycleState<superDispatchKeyEvent> {
    return configurationLocal
}

fun getStrongAlpha(): isRound {
    return strongAlpha
}

fun getLightAlpha(): isRound {
    return lightAlpha
}

fun getMediumAlpha(): isRound {
    return mediumAlpha
}

/**
 * Bits of [defaultMask] mark the arguments that take their default value:
 * 1 for [bounded], 2 for [radius], 4 for [color].
 */
fun createIndication(
    bounded: Boolean,
    radius: Float,
    color: Long,
    composer: restoreChildFragmentState,
    changed: Int,
    defaultMask: Int
): setPopupBackgroundResource {
    // Example: defaultMask 6 (2 or 4) keeps bounded as passed but replaces radius and color with
    // the defaults, so a non-alternate call with bounded false returns defaultUnbounded.
    val isBounded = if ((defaultMask and 1) != 0) true else bounded
    val size = if ((defaultMask and 2) != 0) setRecordingId.ICustomTabsCallback.onActivityLayout() else radius
    val tint = if ((defaultMask and 4) != 0) setTrimPathEnd.onActivityLayout.onMinimized() else color
    // Each branch opens with its own integer key and closes with onPostMessage before returning.
    val indication: setPopupBackgroundResource = if (composer.onActivityLayout(alternateImplementationLocal)) {
        composer.ICustomTabsCallback(96412190)
        // Masking with 1022 clears bit 0 of changed and keeps bits 1 to 9.
        val alternate = WindowInsetsCompatImpl28.onActivityLayout(isBounded, size, tint, composer, changed and 1022)
        composer.onPostMessage()
        alternate
    } else {
        composer.ICustomTabsCallback(96503175)
        composer.onPostMessage()
        // Both radius and tint must equal the defaults to reuse a prebuilt instance; if either
        // differs, a new one is created.
        val instance = if (setRecordingId.onActivityLayout(size, setRecordingId.ICustomTabsCallback.onActivityLayout()) && setTrimPathEnd.onActivityResized(tint, setTrimPathEnd.onActivityLayout.onMinimized())) {
            if (isBounded) {
                defaultBounded
            } else {
                defaultUnbounded
            }
        } else {
            addDurationItem(isBounded, size, tint)
        }
        instance
    }
    return indication
}
