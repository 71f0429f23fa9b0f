/*
 * Reads an SDK extension version through a nested helper that is limited to API 30 and later, and
 * guards it with a runtime SDK_INT check.
 */
package o

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object SdkExtensionVersions {

    // SdkExtensions exists from API 30 on; older releases report 0.
    @JvmStatic
    fun sdkExtensionVersion(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtension.extensionVersion()
        } else {
            0
        }

    /**
     * Private, and reached only from the branch where SDK_INT is at least R, which meets the
     * RequiresApi requirement.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private object SdkExtension {
        @RequiresApi(Build.VERSION_CODES.R)
        @JvmStatic
        fun extensionVersion(): Int = SdkExtensions.getExtensionVersion(1000000)
    }
}
