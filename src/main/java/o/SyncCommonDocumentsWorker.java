/*
 * Holds a required resource dictionary, which onActivityLayout returns, an optional database
 * reference and an initially empty map whose values are soft references.
 */
package o;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public final class SyncCommonDocumentsWorker implements HomeInsuranceDocumentsActivity {
    public final UiDashboardCallToActionMotorSaveCTAPay resourceDictionary;
    private final RoomCommonDocumentsDatabase_Impl database;
    /**
     * Values behind soft references can be reclaimed under memory pressure, so a reader can find
     * an entry whose reference is cleared.
     */
    private final Map<UiDashboardCallToActionMotorSaveCTAUploadDocuments, SoftReference<FaqCategoryHomeInsurances>> cache = new HashMap<>();

    /**
     * The no-argument form creates its own dictionary and leaves the database null.
     */
    public SyncCommonDocumentsWorker() {
        this.resourceDictionary = new UiDashboardCallToActionMotorSaveCTAPay();
        this.database = null;
    }

    public SyncCommonDocumentsWorker(UiDashboardCallToActionMotorSaveCTAPay uiDashboardCallToActionMotorSaveCTAPay, RoomCommonDocumentsDatabase_Impl roomCommonDocumentsDatabase_Impl) {
        // Only the dictionary is required; a null database is accepted.
        if (uiDashboardCallToActionMotorSaveCTAPay != null) {
            this.resourceDictionary = uiDashboardCallToActionMotorSaveCTAPay;
            this.database = roomCommonDocumentsDatabase_Impl;
            return;
        }
        throw new IllegalArgumentException("resourceDictionary is null");
    }

    @Override 
    public final UiDashboardCallToActionMotorMgmserializer onActivityLayout() {
        return this.resourceDictionary;
    }
}
