/*
 * Converts images to and from JPEG 2000 with the JP2 Android library. One path decodes any stream
 * BitmapFactory can read and hands its JPEG 2000 encoding to a helper together with the output.
 * The other path decodes a JPEG 2000 stream and records its width, height and, on newer SDKs, its
 * colour space in a fresh result object. It then writes the pixels as raw 8-bit RGB bytes.
 * Throwables inside the try blocks reach the caller unchanged through a generic rethrow helper
 * rather than being wrapped.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.gemalto.jp2.JP2Decoder;
import com.gemalto.jp2.JP2Encoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class getHomeSave extends ConfigCompanion {
    @Override // o.ConfigCompanion
    protected final void ICustomTabsCallback(InputStream input, OutputStream output, UiDashboardCallToActionMotorSaveCTAPay parameters) {
        try {
            // The whole image is encoded to JPEG 2000 in memory, then passed as a byte stream to
            // the helper along with output.
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            byte[] encoded = new JP2Encoder(bitmap).encode();
            ConfigMotorInsuranceserializer.extraCallbackWithResult(new ByteArrayInputStream(encoded), output);
            output.flush();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override // o.ConfigCompanion
    public final ConfigHomeInsurance onActivityResized(InputStream input, OutputStream output, UiDashboardCallToActionMotorSaveCTAPay parameters, int index) throws IOException {
        DeprecationMutexModule module = DeprecationMutexModule.extraCallbackWithResult;
        // Delegates to the decoding overload with the same arguments.
        return ICustomTabsCallback(input, output, parameters, index);
    }

    @Override // o.ConfigCompanion
    public final ConfigHomeInsurance ICustomTabsCallback(InputStream input, OutputStream output, UiDashboardCallToActionMotorSaveCTAPay parameters, int index) throws IOException {
        // The result gets its own parameter object, seeded from the caller's parameters before
        // decodeBitmap adds image properties to it.
        ConfigHomeInsurance result = new ConfigHomeInsurance(new UiDashboardCallToActionMotorSaveCTAPay());
        result.onActivityResized.extraCallbackWithResult(parameters);
        Bitmap bitmap = decodeBitmap(input, result);
        // For example, a 1000 by 800 image gives 800000 pixels and 2400000 output bytes.
        int pixelCount = bitmap.getWidth() * bitmap.getHeight();
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Pixels are written as packed RGB triplets, in chunks of up to 3072 bytes
        byte[] buffer = new byte[3072];
        int offset = 0;
        for (int i = 0; i < pixelCount; i++) {
            // Writes when fewer than 4 bytes remain. At offset 3069, 3069 + 3 = 3072 triggers the
            // write, so each chunk holds at most 3069 bytes, a multiple of 3, and a triplet never
            // straddles two chunks.
            if (offset + 3 >= 3072) {
                output.write(buffer, 0, offset);
                offset = 0;
            }
            int pixel = pixels[i];
            // Alpha is dropped. Each channel from 0 to 255 is narrowed to a byte, so values above
            // 127 are stored as negative bytes with the same bit pattern.
            buffer[offset] = (byte) Color.red(pixel);
            buffer[offset + 1] = (byte) Color.green(pixel);
            buffer[offset + 2] = (byte) Color.blue(pixel);
            offset += 3;
        }
        // Writes the final partial chunk; for an image with no pixels this writes zero bytes.
        output.write(buffer, 0, offset);
        return result;
    }

    private static Bitmap decodeBitmap(InputStream input, ConfigHomeInsurance result) {
        try {
            try {
                // Probes for the decoder class first, so a missing library turns into
                // ConfigHomeSaveCompanion with a readable message instead of a linkage error.
                Class.forName("com.gemalto.jp2.JP2Decoder");
            } catch (ClassNotFoundException e) {
                throw new ConfigHomeSaveCompanion("Cannot read JPX image: JP2Android is not installed.");
            }
            Bitmap bitmap = new JP2Decoder(input).decode();
            UiDashboardCallToActionMotorSaveCTAPay parameters = result.onActivityResized;
            // When the IPostMessageServiceStubProxy flag reads false, the
            // requestPostMessageChannelWithExtras entry is set to null.
            if (!parameters.extraCallbackWithResult(UiDashboardCallToActionMotorSaveCTAUploadDocuments.IPostMessageServiceStubProxy, false)) {
                parameters.extraCallbackWithResult(UiDashboardCallToActionMotorSaveCTAUploadDocuments.requestPostMessageChannelWithExtras, (UiDashboardCallToActionMotorMgmserializer) null);
            }
            parameters.extraCallbackWithResult(UiDashboardCallToActionMotorSaveCTAUploadDocuments.WIDTH, bitmap.getWidth());
            parameters.extraCallbackWithResult(UiDashboardCallToActionMotorSaveCTAUploadDocuments.IEngagementSignalsCallbackStubProxy, bitmap.getHeight());
            // The colour space is recorded only when parameters has no COLOR_SPACE entry and the
            // SDK level is above 26; Bitmap.getColorSpace exists from API 26.
            if (!parameters.onActivityLayout(UiDashboardCallToActionMotorSaveCTAUploadDocuments.COLOR_SPACE)
                    && Build.VERSION.SDK_INT > 26) {
                result.onActivityLayout = new FaqCategoryMotorMotorcycleInsurances(bitmap.getColorSpace());
            }
            return bitmap;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The
        // RuntimeException return type lets callers write "throw rethrow(e)", so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
