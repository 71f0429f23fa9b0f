/*
 * Composes layer content inside a restartable group: it records which of the four arguments
 * changed, skips when none did, and otherwise hands content plus a cached drawing lambda to host,
 * which must be a ContentHost.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

internal fun layoutContent(layer: LayerState, host: Any?, index: Int, content: Any?, composer: Composer, changed: Int) {
    val currentComposer = composer.startRestartGroup(1439843069)
    // Each argument has its own bit slot in changed; if the caller left that slot unset, the
    // composer compares the argument itself and writes 0x2 for same or 0x4 for different.
    var resolvedParams = if ((changed and 0x6) == 0) {
        (if (currentComposer.changed(layer)) 0x4 else 0x2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        resolvedParams = resolvedParams or (if (currentComposer.changed(host)) 0x20 else 0x10)
    }
    if ((changed and 0x180) == 0) {
        resolvedParams = resolvedParams or (if (currentComposer.changed(index)) 0x100 else 0x80)
    }
    if ((changed and 0xc00) == 0) {
        resolvedParams = resolvedParams or (if (currentComposer.changed(content)) 0x800 else 0x400)
    }
    // Skips when no parameter changed and the composer allows skipping
    if ((resolvedParams and 0x493) == 0x492 && currentComposer.skipping) {
        currentComposer.skipToGroupEnd()
    } else {
        (host as ContentHost).setContent(
            content,
            LambdaMemo.cachedLambda(980966366, { innerComposer: Composer, changed_2: Int ->
                if ((changed_2 and 3) == 2 && innerComposer.skipping) {
                    innerComposer.skipToGroupEnd()
                } else {
                    // Passes 0 as the change flags, so drawContent compares its arguments itself.
                    layer.drawContent(index, content, innerComposer, 0)
                }
            }, currentComposer),
            currentComposer,
            0x30
        )
    }
    val scopeUpdateScope: ScopeUpdateScope? = currentComposer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateScope { restartComposer, _ ->
            // Change flags for the restarted call
            val updatedChange = changed or 0x1
            // The restart reuses the captured arguments, so every slot marked different is
            // rewritten as same; for example, a layer slot holding 0x4 becomes 0x2, and one
            // holding 0x2 stays 0x2.
            val lowBits = updatedChange and 0x12492492
            val highBits = updatedChange and 0x24924924
            layoutContent(
                layer,
                host,
                index,
                content,
                restartComposer,
                (updatedChange and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
            )
            Unit
        }
    }
}
