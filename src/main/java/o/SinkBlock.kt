/*
 * Composes a closeable screen whose close callback finishes the activity.
 */
package o

internal class SinkBlock(private val activity: ContentActivity) : (Composer, Int) -> Unit {
    override fun invoke(p: Composer, restorationState: Int) {
        if ((restorationState and 3) == 2 && p.isSkipping()) {
            p.skipToGroupEnd()
        } else {
            val activity = this.activity
            // The callback is kept in the composition so that it is rebuilt only when needed.
            p.startReplaceGroup(1453387414)
            val activityChanged = p.changed(activity)
            var obj = p.rememberedValue()
            // It is rebuilt when the activity differs from the last composition or when nothing
            // has been stored yet.
            if (activityChanged || obj === Composer.Companion.empty()) {
                obj = FinishAction(activity)
                p.updateRememberedValue(obj)
            }
            @Suppress("UNCHECKED_CAST")
            val onClose = obj as () -> Unit
            p.endReplaceGroup()
            CloseableScreen.render(
                onClose,
                p,
                0
            )
        }
    }
}
