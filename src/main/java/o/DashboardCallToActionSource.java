/*
 * Operations for dashboard call-to-action variants, a call-to-action view and an insurance count.
 * Each operation takes one such value and returns an untyped Object, and each may throw
 * IOException.
 */
package o;

import java.io.IOException;

public interface DashboardCallToActionSource {
    Object handleCompanion(UiDashboardCallToActionMotorSaveCTACompanion uiDashboardCallToActionMotorSaveCTACompanion) throws IOException;

    /**
     * The only operation here that takes no argument.
     */
    Object load() throws IOException;

    Object handleBookCompanion(UiDashboardCallToActionMotorSaveCTABookCompanion uiDashboardCallToActionMotorSaveCTABookCompanion) throws IOException;

    Object handleInsurancesCount(InsurancesWithMgmCount insurancesWithMgmCount) throws IOException;

    Object handlePay(UiDashboardCallToActionMotorSaveCTAPay uiDashboardCallToActionMotorSaveCTAPay) throws IOException;

    Object handlePaySpooningCompanion(UiDashboardCallToActionMotorSaveCTAPaySpooningCompanion uiDashboardCallToActionMotorSaveCTAPaySpooningCompanion) throws IOException;

    Object handleUploadDocuments(UiDashboardCallToActionMotorSaveCTAUploadDocuments uiDashboardCallToActionMotorSaveCTAUploadDocuments) throws IOException;

    Object handlePayCompanion(UiDashboardCallToActionMotorSaveCTAPayCompanion uiDashboardCallToActionMotorSaveCTAPayCompanion) throws IOException;

    Object handleView(DashboardCallToActionView dashboardCallToActionView) throws IOException;

    Object handleUploadDocumentsCompanion(UiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion uiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion) throws IOException;
}
