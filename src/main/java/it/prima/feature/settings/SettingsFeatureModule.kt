/*
 * Declares one abstract mapping from a recreate to an isLocalVoiceInteractionSupported, plus a
 * nested object whose function builds a filterHashCode from a Context by delegating to
 * filterHashCode.onActivityLayout.
 */
package it.prima.feature.settings

import android.content.Context

import common.filterHashCode
import common.isLocalVoiceInteractionSupported
import common.recreate

interface SettingsFeatureModule {
    fun onActivityResized(implementation: recreate): isLocalVoiceInteractionSupported

    object WithProvides {
        fun ICustomTabsCallback(context: Context): filterHashCode {
            return filterHashCode.onActivityLayout(context)
        }
    }
}
