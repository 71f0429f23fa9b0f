package common

import android.content.Intent

/** Entry to the design system preview (internal builds). */
interface DesignSystemPreviewRouter {
    fun createIntent(): Intent
}
