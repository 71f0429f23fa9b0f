/*
 * Gives a read-only copy of another instance's entries. It wraps the source's items map in an
 * unmodifiable view, so changes to the source stay visible here, but writing through this view
 * throws.
 */
package o;

public final class DeepLinkFeatureModule extends UiDashboardCallToActionMotorSaveCTAPay {
    public DeepLinkFeatureModule(UiDashboardCallToActionMotorSaveCTAPay uiDashboardCallToActionMotorSaveCTAPay) {
        // Read-only view over the source entries
        items = j$.util.DesugarCollections.unmodifiableMap(uiDashboardCallToActionMotorSaveCTAPay.items);
    }
}
