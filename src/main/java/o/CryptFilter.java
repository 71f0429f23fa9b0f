/*
 * Handles a crypt filter entry by reading the name stored under NAME_KEY in the given parameters.
 * When there is no name, or the name equals IDENTITY, both encode and decode hand the streams to a
 * new ConfigHomeSave. Any other name makes the call fail with an IOException that includes the
 * name. decode also returns a new ConfigHomeInsurance built from the same parameters.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class CryptFilter extends ConfigCompanion {
    @Override
    protected final void encode(InputStream inputStream, OutputStream outputStream, UiDashboardCallToActionMotorSaveCTAPay uiDashboardCallToActionMotorSaveCTAPay) throws IOException {
        UiDashboardCallToActionMotorSaveCTAUploadDocuments uiDashboardCallToActionMotorSaveCTAUploadDocuments = (UiDashboardCallToActionMotorSaveCTAUploadDocuments) uiDashboardCallToActionMotorSaveCTAPay.getItem(UiDashboardCallToActionMotorSaveCTAUploadDocuments.NAME_KEY);
        // A missing name is treated the same as IDENTITY, so both cases pass the data through
        // ConfigHomeSave.
        if (uiDashboardCallToActionMotorSaveCTAUploadDocuments == null || uiDashboardCallToActionMotorSaveCTAUploadDocuments.equals(UiDashboardCallToActionMotorSaveCTAUploadDocuments.IDENTITY)) {
            new ConfigHomeSave().encode(inputStream, outputStream, uiDashboardCallToActionMotorSaveCTAPay);
            return;
        }
        // Each other name is rejected here rather than ignored, so the caller always gets either
        // ConfigHomeSave's output or an exception.
        throw new IOException(new StringBuilder("Unsupported crypt filter ").append(uiDashboardCallToActionMotorSaveCTAUploadDocuments.name).toString());
    }

    @Override
    public final ConfigHomeInsurance decode(InputStream inputStream, OutputStream outputStream, UiDashboardCallToActionMotorSaveCTAPay uiDashboardCallToActionMotorSaveCTAPay, int i) throws IOException {
        UiDashboardCallToActionMotorSaveCTAUploadDocuments uiDashboardCallToActionMotorSaveCTAUploadDocuments = (UiDashboardCallToActionMotorSaveCTAUploadDocuments) uiDashboardCallToActionMotorSaveCTAPay.getItem(UiDashboardCallToActionMotorSaveCTAUploadDocuments.NAME_KEY);
        if (uiDashboardCallToActionMotorSaveCTAUploadDocuments == null || uiDashboardCallToActionMotorSaveCTAUploadDocuments.equals(UiDashboardCallToActionMotorSaveCTAUploadDocuments.IDENTITY)) {
            new ConfigHomeSave().decode(inputStream, outputStream, uiDashboardCallToActionMotorSaveCTAPay, i);
            // The result wraps the original parameters. It is built only after
            // ConfigHomeSave.decode has returned without throwing.
            return new ConfigHomeInsurance(uiDashboardCallToActionMotorSaveCTAPay);
        }
        throw new IOException(new StringBuilder("Unsupported crypt filter ").append(uiDashboardCallToActionMotorSaveCTAUploadDocuments.name).toString());
    }
}
