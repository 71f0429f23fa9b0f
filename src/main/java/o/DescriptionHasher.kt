/*
 * Hashes a description string with SHA-256 and returns the digest as lowercase hex, or logs and
 * returns null when the algorithm is unavailable.
 */
package o

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

public class DescriptionHasher : NestmsetDescription {
    override fun onActivityLayout(description: String): String? {
        return try {
            val messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(description.toByteArray(onInputDeviceAdded.ICustomTabsCallback))
            val bytes = messageDigest.digest()
            // HexFormatter turns each of the 32 digest bytes into two characters, so a successful
            // result has 64 characters.
            bytes.joinToString("", transform = HexFormatter )
        } catch (e: NoSuchAlgorithmException) {
            MobileStacktraceEmptyThreadReport.extraCallbackWithResult.onActivityResized(
                NestmsetId.extraCallbackWithResult(),
                MobileStacktraceEmptyThreadReport.extraCallback.ERROR,
                MobileStacktraceEmptyThreadReport.onActivityResized.USER,
                ErrorMessageProvider,
                e,
                false,
                48
            )

            // Null reports the failure to the caller; the exception is logged above and not
            // rethrown.
            null
        }
    }

    public companion object
}
