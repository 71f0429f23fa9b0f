/*
 * Keeps two values in the injected extraCallback store under fixed string keys. One is the list of
 * dashboard call-to-actions already tracked as viewed; the other is the selected content type. The
 * list is written as serialized data and read back through a serializer built from
 * UiDashboardCallToAction.serializer().
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction

internal class SaveGuaranteePriceAmountsserializer @createLocalApprovalIntent constructor(
    private val extraCallback: ApiUsageEventa
) : SaveGuaranteeserializer {

    override fun onActivityLayout(callToActions: List<UiDashboardCallToAction>) {
        // The list passes through isActivityEnabled.ICustomTabsCallbackStubProxy before it is
        // stored.
        val list = isActivityEnabled.ICustomTabsCallbackStubProxy(callToActions)
        extraCallback.ICustomTabsCallback(
            "already_tracked_cta_view_events",
            hasEphemeris.onActivityResized.extraCallback(
                distanceBetween(UiDashboardCallToAction.serializer()),
                list
            )
        )
    }

    override fun ICustomTabsCallback(): List<UiDashboardCallToAction> {
        // The key must match the write path above. A stored value that is not a ByteArray fails
        // this cast.
        val bytes = extraCallback.onActivityResized("already_tracked_cta_view_events") as ByteArray?
        val list = if (bytes != null) {
            hasEphemeris.onActivityResized.onActivityResized(
                distanceBetween(UiDashboardCallToAction.serializer()),
                bytes
            )
        } else {
            null
        }
        // When nothing is stored, or decoding gives null, falls back to
        // getPinItemRequest.ICustomTabsCallback cast to the list type.
        return list ?: getPinItemRequest.ICustomTabsCallback as List<UiDashboardCallToAction>
    }

    override fun onActivityResized(): defaulttoEpochDay? {
        // The nullable cast lets a null stored value come back as null.
        return extraCallback.onActivityResized("selected_content_type") as defaulttoEpochDay?
    }

    override fun onActivityLayout(contentType: defaulttoEpochDay?) {
        // Stores contentType, null included, under the key that onActivityResized() reads.
        extraCallback.ICustomTabsCallback("selected_content_type", contentType)
    }

    companion object
}
