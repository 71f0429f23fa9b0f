/*
 * Sets a typeface span over a range. applyTypeface reads a path and three optional values from a
 * HeapInterfaceCompanion and replaces each missing value with a default. It then asks state to
 * build a Typeface from them. The result, wrapped in ApiErrorConfiguration, covers start to end.
 */
package o

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned

class TypefaceSpanApplier(
    private val spannable: Spannable,
    private val state: setPermissionState<in ApiErrorConfigurationV2BodyAttributePath, in getData, in getUrl, in getApiErrorConfigurationV2, out Typeface>
) : getPermissionGroupInfo(3), setWhitelistedRestrictedPermissions<Any?, Any?, Any?, getGlEsVersion> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): getGlEsVersion {
        // The two position arguments may be any Number and are truncated with toInt.
        applyTypeface(p1 as HeapInterfaceCompanion, (p2 as Number).toInt(), (p3 as Number).toInt())
        return getGlEsVersion.INSTANCE
    }

    fun applyTypeface(companion: HeapInterfaceCompanion, start: Int, end: Int) {
        val path = companion.ICustomTabsCallback()
        val data = companion.onPostMessage()
            ?: getData.onActivityLayout.onActivityLayout()

        val url = companion.onRelationshipValidationResult()
        val urlValue = if (url != null) {
            url.extraCallback
        } else getUrl.ICustomTabsCallback.onActivityResized()

        val configuration = companion.onMinimized()
        val configValue = if (configuration != null) {
            configuration.extraCallbackWithResult
        } else getApiErrorConfigurationV2.onActivityResized.extraCallbackWithResult()

        // The url and configuration values are rewrapped with getUrl.extraCallbackWithResult and
        // getApiErrorConfigurationV2.onActivityLayout before state receives them.
        spannable.setSpan(
            ApiErrorConfiguration(state.extraCallbackWithResult(path, data,
                getUrl.extraCallbackWithResult(urlValue), getApiErrorConfigurationV2.onActivityLayout(configValue))),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
