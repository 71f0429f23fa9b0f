/*
 * Draws one item described by id, an optional target and a weight, through
 * onActivityResized(drawScope). When listener is the very instance returned by
 * CustomVersionedParcelable.ICustomTabsCallback(), drawing goes straight through setRenderMode.
 * Otherwise listener.extraCallback produces a setTranslateX result, which is cached against the
 * drawScope key, the navigation value and the listener of the previous call, then drawn by its
 * subtype. Each path runs a first pass with id at alpha 1.0f, skipped when
 * setTrimPathEnd.onActivityResized returns true for id, and a second pass with target and weight
 * when target is set. release clears the cache and invalidates the nearest layer.
 */
package o

class setFilters(
    var id: Long,
    var target: getTrimPathEnd?,
    var weight: Float,
    var listener: setOnPageChangeListener
) : offsetPositionRecordsForMove.onActivityResized(), onProgressChanged, onMessage {

    /**
     * Key of the drawScope whose result sits in cachedResult; it starts at, and is reset to,
     * setColorScheme.extraCallback.onActivityLayout().
     */
    private var savedKey: Long = setColorScheme.extraCallback.onActivityLayout()
    /**
     * Together with savedKey, these hold the inputs and output of the last computed result; all
     * four are written together after each non-direct draw and cleared in release.
     */
    private var lastNavigation: setWidth? = null
    private var lastPostMessage: setOnPageChangeListener? = null
    private var cachedResult: setTranslateX? = null

    override fun onActivityResized(drawScope: setMaxProgress) {
        // === compares identity, so an equal but distinct listener takes the cached path below.
        if (listener === CustomVersionedParcelable.ICustomTabsCallback()) {
            if (!setTrimPathEnd.onActivityResized(id, setTrimPathEnd.onActivityLayout.onMinimized()))
                setRenderMode.onActivityResized((drawScope as setRepeatCount), id)

            // Target is drawn after the first pass, with weight passed as alpha.
            target?.let {
                setRenderMode.extraCallback((drawScope as setRepeatCount), it, alpha = weight)
            }
        } else {
            val cacheHolder = getNameForUid.ICustomTabsCallback<setTranslateX>()

            // A cache hit needs all three to match: the current key checked against savedKey, the
            // same navigation value, and the same listener.
            if (setColorScheme.extraCallbackWithResult(drawScope.onMinimized(), savedKey) &&
                drawScope.onNavigationEvent() == lastNavigation &&
                lastPostMessage == listener
            ) {
                // Reuses the result stored by the earlier call with the same three inputs and
                // skips listener.extraCallback.
                cacheHolder.onActivityResized = cachedResult!!
            } else {
                addWebViewFlag.onActivityLayout(this) {
                    cacheHolder.onActivityResized = listener.extraCallback(
                        drawScope.onMinimized(), drawScope.onNavigationEvent(),
                        drawScope as setMasked
                    )
                }
            }
            // Recorded after both branches so the next call compares against this call's inputs;
            // on a hit this stores the same values again.
            cachedResult = cacheHolder.onActivityResized
            savedKey = drawScope.onMinimized()
            lastNavigation = drawScope.onNavigationEvent()
            lastPostMessage = listener

            // Offsets, sizes and corner radii are two floats packed into one long (first value in the high bits).
            cacheHolder.onActivityResized!!.let { state ->
                if (!setTrimPathEnd.onActivityResized(id, setTrimPathEnd.onActivityLayout.onMinimized())) {
                    // The blend mode is fetched afresh for each pass.
                    val blendMode = setRepeatCount.onActivityResized.extraCallbackWithResult()
                    // Three subtypes are handled, and any other setTranslateX subtype throws
                    // getKnownActivityEmbeddingCerts().
                    when (state) {
                        is setTranslateX.onActivityLayout -> {
                            // The first pass draws with id at full alpha 1.0f.
                            drawScope.extraCallback(state.extraCallbackWithResult(), id, 1.0f,
                                setUseCompositionFrameRate, null, blendMode)
                        }
                        is setTranslateX.extraCallbackWithResult -> {
                            val rect = state.onActivityResized()
                            // For example, the pair (1f, 2f) packs to 0x3F80000040000000; masking
                            // the low half with 0xffffffffL stops a negative float's sign-extended
                            // bits from overwriting the high half. The size is built from
                            // differences between two pairs of rect edges.
                            drawScope.onActivityResized(id,
                                getProgressCircleDiameter.ICustomTabsCallback((rect.onActivityLayout().toRawBits().toLong() shl 32)
                                        or (rect.onNavigationEvent().toRawBits().toLong() and 0xffffffffL)),
                                setColorScheme.onActivityResized(((rect.onActivityResized - rect.extraCallback).toRawBits().toLong() shl 32)
                                        or ((rect.extraCallbackWithResult - rect.onActivityLayout).toRawBits().toLong() and 0xffffffffL)),
                                1.0f, setUseCompositionFrameRate, null, blendMode)
                        }
                        is setTranslateX.onActivityResized -> {
                            // A non-null value from state.onActivityResized() is drawn directly;
                            // only when it is null is the oval with its radius drawn instead.
                            state.onActivityResized()?.let {
                                drawScope.extraCallback(it, id, 1.0f, setUseCompositionFrameRate, null, blendMode)
                            } ?: run {
                                val oval = state.extraCallback()
                                // The same radius fills both halves of the packed long, so both
                                // radii are equal; for example, 4f gives 0x4080000040800000.
                                val radius = startProgressAlphaStartAnimation.extraCallback(oval.extraCallbackWithResult())
                                drawScope.extraCallback(id,
                                    getProgressCircleDiameter.ICustomTabsCallback((oval.onActivityResized().toRawBits().toLong() shl 32)
                                            or (oval.onMessageChannelReady().toRawBits().toLong() and 0xffffffffL)),
                                    setColorScheme.onActivityResized(((oval.extraCallbackWithResult - oval.onActivityResized).toRawBits().toLong() shl 32)
                                            or ((oval.bottom - oval.ICustomTabsCallback).toRawBits().toLong() and 0xffffffffL)),
                                    startProgressAlphaStartAnimation.ICustomTabsCallback((radius.toRawBits().toLong() shl 32)
                                            or (radius.toRawBits().toLong() and 0xffffffffL)),
                                    setUseCompositionFrameRate, 1.0f, null, blendMode)
                            }
                        }
                        else -> throw getKnownActivityEmbeddingCerts()
                    }
                }

                // This pass mirrors the first, with brush and weight in place of id and 1.0f, and
                // does not depend on the setTrimPathEnd check.
                target?.let { brush ->
                    val blendMode = setRepeatCount.onActivityResized.extraCallbackWithResult()
                    when (state) {
                        is setTranslateX.onActivityLayout -> {
                            drawScope.onActivityResized(state.extraCallbackWithResult(), brush, weight,
                                setUseCompositionFrameRate, null, blendMode)
                        }
                        is setTranslateX.extraCallbackWithResult -> {
                            val rect = state.onActivityResized()
                            drawScope.extraCallbackWithResult(brush,
                                getProgressCircleDiameter.ICustomTabsCallback((rect.onActivityLayout().toRawBits().toLong() shl 32)
                                        or (rect.onNavigationEvent().toRawBits().toLong() and 0xffffffffL)),
                                setColorScheme.onActivityResized(((rect.onActivityResized - rect.extraCallback).toRawBits().toLong() shl 32)
                                        or ((rect.extraCallbackWithResult - rect.onActivityLayout).toRawBits().toLong() and 0xffffffffL)),
                                weight, setUseCompositionFrameRate, null, blendMode)
                        }
                        is setTranslateX.onActivityResized -> {
                            state.onActivityResized()?.let {
                                drawScope.onActivityResized(it, brush, weight, setUseCompositionFrameRate, null, blendMode)
                            } ?: run {
                                val oval = state.extraCallback()
                                val radius = startProgressAlphaStartAnimation.extraCallback(oval.extraCallbackWithResult())
                                drawScope.onActivityLayout(brush,
                                    getProgressCircleDiameter.ICustomTabsCallback((oval.onActivityResized().toRawBits().toLong() shl 32)
                                            or (oval.onMessageChannelReady().toRawBits().toLong() and 0xffffffffL)),
                                    setColorScheme.onActivityResized(((oval.extraCallbackWithResult - oval.onActivityResized).toRawBits().toLong() shl 32)
                                            or ((oval.bottom - oval.ICustomTabsCallback).toRawBits().toLong() and 0xffffffffL)),
                                    startProgressAlphaStartAnimation.ICustomTabsCallback((radius.toRawBits().toLong() shl 32)
                                            or (radius.toRawBits().toLong() and 0xffffffffL)),
                                    weight, setUseCompositionFrameRate, null, blendMode)
                            }
                        }
                        else -> throw getKnownActivityEmbeddingCerts()
                    }
                }
            }
        }
        // Called once at the end of both the direct and the cached branch.
        drawScope.ICustomTabsCallback()
    }

    override fun onFinished() {
    }

    /**
     * Clearing the keys and result makes the next draw call listener.extraCallback again.
     */
    override fun release() {
        savedKey = setColorScheme.extraCallback.onActivityLayout()
        lastNavigation = null
        cachedResult = null
        lastPostMessage = null
        if (onTransact().writeTypedObject()) {
            // Invalidates the first layer found along the coordinator chain.
            val coordinator = onBackStackChanged.ICustomTabsCallback(this, 1)
            val layer = coordinator.layer
            if (layer != null) {
                layer.invalidate()
                return
            }
            // Walks the writeTypedObject chain and invalidates only the first layer it finds; if
            // no layer is found, nothing is invalidated.
            var wrapped = coordinator.writeTypedObject
            while (wrapped != null) {
                val wrappedLayer = wrapped.layer
                if (wrappedLayer != null) {
                    wrappedLayer.invalidate()
                    return
                }
                wrapped = wrapped.writeTypedObject
            }
        }
    }
}
