/*
 * Abstract lookup keyed by ModifierLocal: a presence check plus a typed value read.
 */
package o

import androidx.compose.ui.modifier.ModifierLocal

sealed class ModifierLocalMap {
	abstract fun contains(key: ModifierLocal<*>): Boolean

	abstract fun <T> get(key: ModifierLocal<T>): T
}
