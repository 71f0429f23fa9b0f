/*
 * Attaches suppressed exceptions with Throwable.addSuppressed unless the Android API level, read
 * reflectively, is below 19. A missing or non-positive SDK_INT counts as unknown, which also uses
 * addSuppressed.
 */
package o

open class SuppressedExceptionSupport: PlatformSupport() {
    object SdkVersion {
        // Build.VERSION.SDK_INT read reflectively; null when not running on Android
        val apiLevel = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) { null }?.takeIf { it > 0 }
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (SdkVersion.apiLevel?.let { it < 19 } == true) {
            super.addSuppressed(cause, exception)
        }
        else {
            cause.addSuppressed(exception)
        }
    }
}
