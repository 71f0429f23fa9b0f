/*
 * Updates a setPivotY target from the float held in mode. It computes a ratio of two
 * getParentFragmentManager values for that float, stores the ratio, then sets onPostMessage.
 */
package o

internal class ParentFragmentManagerLambda6Branch2(
    private val mode: ActionMode<Float, setPopupCallback>
) : getPermissionGroupInfo(1), getStagedSessionErrorCode<Any?, getGlEsVersion> {
    override fun invoke(p1: Any?): getGlEsVersion {
        applyLayer(p1 as setPivotY)
        return getGlEsVersion.INSTANCE
    }

    fun applyLayer(target: setPivotY) {
        val floatValue = (this.mode.ICustomTabsCallback.ICustomTabsCallback() as Number).toFloat()
        // With numerator 30 and denominator 60, the stored ratio is 0.5.
        val numerator = getParentFragmentManager.extraCallback(target, floatValue)
        val denominator = getParentFragmentManager.ICustomTabsCallback(target, floatValue)
        // A zero denominator falls back to a ratio of 1.
        target.ICustomTabsCallbackDefault(if (denominator == 0.0f) 1.0f else numerator / denominator)
        target.onPostMessage(getParentFragmentManager.onActivityLayout())
    }
}
