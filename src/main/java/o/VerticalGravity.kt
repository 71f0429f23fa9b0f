/*
 * Folds over every measurable from listener, starting from a getProgressCircleDiameter value and
 * adding each measurable's onRelationshipValidationResult. It then passes the total with the
 * negated masked value of 64.0f to getProgressCircleDiameter.onActivityLayout. With no
 * measurables, the starting value is used as it is.
 */
package o

internal object VerticalGravity : setOnQueryTextFocusChangeListener {
    override fun onActivityLayout(masked: setMasked, listener: setCCAOnCheckedChangeListener): Long = getProgressCircleDiameter.onActivityLayout(listener.ICustomTabsCallback().fold(getProgressCircleDiameter.extraCallbackWithResult(getProgressCircleDiameter.onActivityResized.extraCallback())) { init, measurable ->
        getProgressCircleDiameter.extraCallbackWithResult(getProgressCircleDiameter.onActivityResized(init.onActivityLayout, measurable.onRelationshipValidationResult()))
    }.onActivityLayout, -masked.ICustomTabsCallback(setRecordingId.extraCallback(64.0f)))
}
