/*
 * Decodes a bit stream into rows of packed 1-bit pixels and writes them to the output.
 * onActivityResized reads the width, height and mode flags from the options and picks a scan type.
 * When the vertical flag is 0, it probes the first bytes of the stream to choose. It decodes
 * through setDeepLinkRouterimpl_release into a buffer of whole bytes per row, inverts the bytes
 * unless a flag is set, and writes the buffer. ICustomTabsCallback passes its input to
 * ConfigMotorInsuranceserializer with the output wrapped in setSplashRouterimpl_release, using the
 * width and height from the options.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

final class StreamDecodingCodec extends ConfigCompanion {

    @Override
    public final ConfigHomeInsurance onActivityResized(InputStream inputStream, OutputStream outputStream, UiDashboardCallToActionMotorSaveCTAPay options, int extra) throws IOException {
        UiDashboardCallToActionMotorSaveCTAPay pageOptions = ICustomTabsCallback(options, extra);
        // Width defaults to 1728 when the options do not set it.
        int width = pageOptions.ICustomTabsCallback(UiDashboardCallToActionMotorSaveCTAUploadDocuments.newSession, 1728);
        int primaryHeight = pageOptions.ICustomTabsCallback(UiDashboardCallToActionMotorSaveCTAUploadDocuments.IResultReceiver_Parcel, 0);
        int secondaryHeight = options.extraCallbackWithResult(UiDashboardCallToActionMotorSaveCTAUploadDocuments.IEngagementSignalsCallbackStubProxy,
                UiDashboardCallToActionMotorSaveCTAUploadDocuments.IEngagementSignalsCallback_Parcel, 0);
        // When both heights are positive the second one wins, otherwise the larger one is used: 0
        // and 1100 give 1100, and 1200 and 1100 also give 1100.
        int height = (primaryHeight <= 0 || secondaryHeight <= 0) ? Math.max(primaryHeight, secondaryHeight) : secondaryHeight;
        int verticalHigh = pageOptions.ICustomTabsCallback(UiDashboardCallToActionMotorSaveCTAUploadDocuments.areNotificationsEnabled, 0);
        boolean fillOrder = pageOptions.extraCallbackWithResult(UiDashboardCallToActionMotorSaveCTAUploadDocuments.ICustomTabsServiceStubProxy, false);

        // Rows are padded to whole bytes: width 1728 gives 216 bytes per row, and with height 1100
        // the buffer is 237600 bytes.
        int length = ((width + 7) / 8) * height;
        byte[] data = new byte[length];

        int scanType = 3;
        long fillValue = 0;
        // A zero flag means the scan type is detected from the data, a positive flag selects type
        // 3 with fill value 1, and a negative flag selects type 4.
        if (verticalHigh == 0) {
            byte[] header = new byte[20];
            // Up to 20 bytes are read and then pushed back, so the decoder still sees the stream
            // from its start; fewer than 20 may arrive.
            int i = inputStream.read(header);
            inputStream = new PushbackInputStream(inputStream, 20);
            ((PushbackInputStream) inputStream).unread(header, 0, i);
            // Scan type 3 when a 12-bit code of value 1 shows up in the leading bytes, else 2
            boolean codeFound = header[0] == 0 && (header[1] >> 4 == 1 || header[1] == 1);
            if (!codeFound) {
                // n starts as the first 12 bits, and the loop shifts in one bit at a time, testing
                // the low 12 bits, so a code of 1 is found at any bit offset in the bytes read.
                short n = (short) (((header[0] << 8) + (header[1] & 255)) >> 4);
                // i << 3 is the number of bits that were read.
                for (int j = 12; j < i << 3; j++) {
                    n = (short) ((n << 1) + ((header[j / 8] >> (7 - (j % 8))) & 1));
                    if ((n & 4095) == 1) {
                        codeFound = true;
                        break;
                    }
                }
            }
            if (!codeFound) {
                // No such code appeared in the probed bytes.
                scanType = 2;
            }
        } else if (verticalHigh > 0) {
            scanType = 3;
            fillValue = 1;
        } else {
            scanType = 4;
        }
        InputStream decoder = new setDeepLinkRouterimpl_release(inputStream, width, scanType, fillValue, fillOrder);

        int i2 = 0;
        while (true) {
            // read may return fewer bytes than asked for; the loop stops when the buffer is full
            // or the stream ends, and any unfilled tail stays zero.
            int c = decoder.read(data, i2, length - i2);
            if (c < 0) {
                break;
            }

            i2 += c;
            if (i2 >= length) {
                break;
            }
        }

        // Unless the flag is set, every byte is XORed with all ones, turning each 0 bit into 1 and
        // each 1 bit into 0.
        if (!pageOptions.extraCallbackWithResult(UiDashboardCallToActionMotorSaveCTAUploadDocuments.getInterfaceDescriptor, false)) {
            for (int i3 = 0; i3 < length; i3++) {
                data[i3] = (byte) (data[i3] ^ 0xffffffff);
            }
        }

        outputStream.write(data);
        // The result is built from the options passed in, not from the per-page options derived
        // above.
        return new ConfigHomeInsurance(options);
    }

    @Override
    protected final void ICustomTabsCallback(InputStream inputStream, OutputStream outputStream, UiDashboardCallToActionMotorSaveCTAPay options) throws IOException {
        // Unlike the decoding path, these lookups pass no default value.
        int width = options.onMinimized(UiDashboardCallToActionMotorSaveCTAUploadDocuments.newSession);
        int height = options.onMinimized(UiDashboardCallToActionMotorSaveCTAUploadDocuments.IResultReceiver_Parcel);

        ConfigMotorInsuranceserializer.extraCallbackWithResult(inputStream, new setSplashRouterimpl_release(outputStream, width, height));
    }
}
