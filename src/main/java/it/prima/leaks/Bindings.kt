/*
 * Supplies a LeakSwitch whose state is two in-memory flags: setEnabled changes only enabled, and
 * nothing here assigns autoEnabled, so isAutoEnabled returns false.
 */
package it.prima.leaks

import common.LeakSwitch
import javax.inject.Singleton as Scoped

object Bindings {

    @Scoped
    fun provideLeakSwitch(): LeakSwitch = object : LeakSwitch {
        private var enabled = false
        private var autoEnabled = false

        override fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        override fun isEnabled(): Boolean = enabled

        override fun isAutoEnabled(): Boolean = autoEnabled
    }
}
