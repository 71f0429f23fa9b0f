/*
 * Stands for the DCT filter. Decoding copies the encoded bytes unchanged from input to output, and
 * both decode methods return a ConfigHomeInsurance built from the parameters. Encoding always
 * throws.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class DctFilter extends ConfigCompanion {
    @Override
    protected final void encode(InputStream inputStream, OutputStream outputStream, UiDashboardCallToActionMotorSaveCTAPay uiDashboardCallToActionMotorSaveCTAPay) {
        // Any call to encode fails with UnsupportedOperationException, whatever the input.
        throw new UnsupportedOperationException("DCTFilter encoding not implemented, use the JPEGFactory methods instead");
    }

    @Override
    public final ConfigHomeInsurance decodeStream(InputStream inputStream, OutputStream outputStream, UiDashboardCallToActionMotorSaveCTAPay uiDashboardCallToActionMotorSaveCTAPay, int i) throws IOException {
        // Copies the bytes without decoding them.
        StreamUtils.copy(inputStream, outputStream);
        return new ConfigHomeInsurance(uiDashboardCallToActionMotorSaveCTAPay);
    }

    @Override
    public final ConfigHomeInsurance decode(InputStream inputStream, OutputStream outputStream, UiDashboardCallToActionMotorSaveCTAPay uiDashboardCallToActionMotorSaveCTAPay, int i) throws IOException {
        RectHolder rectHolder = RectHolder.DEFAULT;
        // Also copies the bytes unchanged, so decode and decodeStream give the same output.
        StreamUtils.copy(inputStream, outputStream);
        return new ConfigHomeInsurance(uiDashboardCallToActionMotorSaveCTAPay);
    }
}
