/*
 * Computes layout constraints from four stored sizes, measures one child with them, and places it
 * at the origin at the child's own size. resolveConstraints turns the sizes into pixel bounds, and
 * every measuring method starts from it. ICustomTabsCallback then either passes both constraint
 * sets to setIndexInParent.onActivityResized when enforceIncoming is set, or merges them itself.
 * Each override casts its scope to setMasked, so a scope of another type throws.
 */
package o

class FocusableElement(
    var minWidth: Float,
    var minHeight: Float,
    var maxWidth: Float,
    var maxHeight: Float,
    var enforceIncoming: Boolean
) : offsetPositionRecordsForMove.onActivityResized(), SolrarenTextPreference {

    // Converts the sizes to pixel constraints; an unspecified maximum stays open, an unspecified minimum is 0.
    private fun resolveConstraints(scope: setMasked): Long {
        var mh: Int
        var mw: Int

        var hh: Int
        var hw: Int

        // An unspecified maximum becomes Integer.MAX_VALUE. A specified one is converted to px,
        // and a negative result becomes 0.
        if (!setRecordingId.onActivityLayout(maxWidth, setRecordingId.ICustomTabsCallback.onActivityLayout())) {
            mw = scope.onActivityResized(maxWidth)
            if (mw < 0) {
                mw = 0
            }
        } else {
            mw = Integer.MAX_VALUE
        }
        if (!setRecordingId.onActivityLayout(maxHeight, setRecordingId.ICustomTabsCallback.onActivityLayout())) {
            mh = scope.onActivityResized(maxHeight)
            if (mh < 0) {
                mh = 0
            }
        } else {
            mh = Integer.MAX_VALUE
        }

        // The minimum is first capped at the resolved maximum, so min 200 px with max 120 px gives
        // 120. It is then kept non-negative. A value still at Integer.MAX_VALUE, which can only
        // pass the cap when the maximum is open too, falls back to 0, so the minimum is never
        // unbounded.
        if (!setRecordingId.onActivityLayout(minWidth, setRecordingId.ICustomTabsCallback.onActivityLayout())) {
            hw = scope.onActivityResized(minWidth)
            if (hw > mw) {
                hw = mw
            }
            if (hw < 0) {
                hw = 0
            }
            if (hw == Integer.MAX_VALUE) {
                hw = 0
            }
        } else {
            hw = 0
        }

        if (!setRecordingId.onActivityLayout(minHeight, setRecordingId.ICustomTabsCallback.onActivityLayout())) {
            hh = scope.onActivityResized(minHeight)
            if (hh > mh) {
                hh = mh
            }
            if (hh < 0) {
                hh = 0
            }
            if (hh == Integer.MAX_VALUE) {
                hh = 0
            }
        } else {
            hh = 0
        }

        // The argument order is min width, max width, min height, max height, the same order the
        // merge below uses.
        return setIndexInParent.ICustomTabsCallback(hw, mw, hh, mh)
    }

    override fun ICustomTabsCallback(
        scope: ClientModeManagerImplClientModeLifecycleMonitor,
        measurable: Rid,
        constraints: Long
    ): Rstyle {
        // The own bounds are resolved first because both branches read them.
        val constraints2 = resolveConstraints(scope as setMasked)
        val constraints1 = when {
            enforceIncoming -> setIndexInParent.onActivityResized(constraints, constraints2)
            else -> {

                // With minWidth unspecified, the incoming minimum is kept but capped at the
                // resolved max width. For example, an incoming min of 150 px with an own max of
                // 100 px gives 100, so the minimum cannot pass the maximum. A specified minWidth
                // replaces the incoming minimum outright.
                val minWidth: Int = if (setRecordingId.onActivityLayout(this.minWidth, setRecordingId.ICustomTabsCallback.onActivityLayout())) {
                    val constraintsWidth = setHeight.onPostMessage(constraints)
                    val constraints2Width = setHeight.onRelationshipValidationResult(constraints2)
                    when {
                        constraintsWidth > constraints2Width -> constraints2Width
                        else -> constraintsWidth
                    }
                } else {
                    setHeight.onPostMessage(constraints2)
                }
                // This mirrors the minimum. An unspecified maxWidth keeps the incoming maximum,
                // raised to at least the resolved min width; a specified one replaces it.
                val maxWidth: Int  = if (setRecordingId.onActivityLayout(this.maxWidth, setRecordingId.ICustomTabsCallback.onActivityLayout())) {
                    val constraintsWidth = setHeight.onRelationshipValidationResult(constraints)
                    val constraints2Width = setHeight.onPostMessage(constraints2)
                    when {
                        constraintsWidth < constraints2Width -> constraints2Width
                        else -> constraintsWidth
                    }
                } else {
                    setHeight.onRelationshipValidationResult(constraints2)
                }
                // Heights follow the same two rules as widths.
                val minHeight: Int = if (setRecordingId.onActivityLayout(this.minHeight, setRecordingId.ICustomTabsCallback.onActivityLayout())) {
                    val constraintsHeight = setHeight.onMessageChannelReady(constraints)
                    val constraints2Height = setHeight.onNavigationEvent(constraints2)
                    when {
                        constraintsHeight > constraints2Height -> constraints2Height
                        else -> constraintsHeight
                    }
                } else {
                    setHeight.onMessageChannelReady(constraints2)
                }
                val maxHeight: Int  = if (setRecordingId.onActivityLayout(this.maxHeight, setRecordingId.ICustomTabsCallback.onActivityLayout())) {
                    val constraintsHeight = setHeight.onNavigationEvent(constraints)
                    val constraints2Height = setHeight.onMessageChannelReady(constraints2)
                    when {
                        constraintsHeight < constraints2Height -> constraints2Height
                        else -> constraintsHeight
                    }
                } else {
                    setHeight.onNavigationEvent(constraints2)
                }
                setIndexInParent.ICustomTabsCallback(minWidth, maxWidth, minHeight, maxHeight)
            }
        }
        // The child is measured once with the chosen constraints. The layout takes exactly the
        // child's measured size and places it at (0, 0).
        val placeable = measurable.extraCallback(constraints1)
        return scope.onActivityLayout(placeable.width, placeable.height, unregisterPackageInstallerSessionCallback.ICustomTabsCallback, { placementScope ->
            placementScope.extraCallbackWithResult(placeable, 0, 0, 0f)
        })
    }

    /**
     * When setHeight.ICustomTabsCallback is true for the resolved bounds, the resolved max height
     * is returned without asking the child. Otherwise the child's measurer.extraCallback value
     * goes to removePackageFromPreferred.extraCallbackWithResult together with the resolved min
     * and max height. A null measurer throws at the !!.
     */
    override fun onActivityLayout(scope: SolrarenExternalSyntheticLambda7?, measurer: SolrarenExternalSyntheticLambda19?, height: Int): Int {
        val constraints = resolveConstraints(scope as setMasked)
        return when {
            setHeight.ICustomTabsCallback(constraints) -> setHeight.onNavigationEvent(constraints)
            else -> removePackageFromPreferred.extraCallbackWithResult(measurer!!.extraCallback(height), setHeight.onMessageChannelReady(constraints), setHeight.onNavigationEvent(constraints))
        }
    }

    /**
     * This is the width counterpart: it is gated by setHeight.onMinimized and uses the resolved
     * min and max width.
     */
    override fun extraCallback(scope: SolrarenExternalSyntheticLambda7?, measurer: SolrarenExternalSyntheticLambda19?, height: Int): Int {
        val constraints = resolveConstraints(scope as setMasked)
        return when {
            setHeight.onMinimized(constraints) -> setHeight.onRelationshipValidationResult(constraints)
            else -> removePackageFromPreferred.extraCallbackWithResult(measurer!!.onActivityLayout(height), setHeight.onPostMessage(constraints), setHeight.onRelationshipValidationResult(constraints))
        }
    }

    /**
     * Same as onActivityLayout, but the child is asked through measurer.extraCallbackWithResult.
     */
    override fun ICustomTabsCallback(scope: SolrarenExternalSyntheticLambda7?, measurer: SolrarenExternalSyntheticLambda19?, height: Int): Int {
        val constraints = resolveConstraints(scope as setMasked)
        return when {
            setHeight.ICustomTabsCallback(constraints) -> setHeight.onNavigationEvent(constraints)
            else -> removePackageFromPreferred.extraCallbackWithResult(measurer!!.extraCallbackWithResult(height), setHeight.onMessageChannelReady(constraints), setHeight.onNavigationEvent(constraints))
        }
    }

    /**
     * Same as extraCallback, but the child is asked through measurer.onActivityResized.
     */
    override fun extraCallbackWithResult(scope: SolrarenExternalSyntheticLambda7?, measurer: SolrarenExternalSyntheticLambda19?, height: Int): Int {
        val constraints = resolveConstraints(scope as setMasked)
        return when {
            setHeight.onMinimized(constraints) -> setHeight.onRelationshipValidationResult(constraints)
            else -> removePackageFromPreferred.extraCallbackWithResult(measurer!!.onActivityResized(height), setHeight.onPostMessage(constraints), setHeight.onRelationshipValidationResult(constraints))
        }
    }
}
