/*
 * Receives the new value whenever an enabled flag changes.
 */
package core

interface EnabledListener {

    fun onEnabledChanged(enabled: Boolean)

    companion object
}
