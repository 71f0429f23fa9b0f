/*
 * Loads a V3ca from isVideo. When it is an onActivityLayout, its value is converted to Int, saved
 * through settingsText, and the call returns onActivityLayout(Unit); otherwise the Throwable is
 * rewrapped in a new onActivityResized.
 */
package o

class RemoteInputHistory @createLocalApprovalIntent constructor(
    private val settingsText: SettingsText,
    private val isVideo: IsVideo
) : CustomBigContentView {
    override suspend fun execute() = when (val v3ca = isVideo.load()) {
        is V3ca.onActivityLayout<*> -> {
            val intValue = (v3ca.onActivityLayout as Number).toInt()
            settingsText.save(intValue)
            V3ca.onActivityLayout<Unit>(Unit)
        }
        is V3ca.onActivityResized -> V3ca.onActivityResized(v3ca.onActivityResized as Throwable)
    }
}
