package o

import androidx.compose.ui.modifier.ModifierLocal

/**
 * Being sealed, every subclass in this package must implement both abstract members below.
 */
sealed class emit {
	abstract fun ICustomTabsCallback(key: ModifierLocal<*>): Boolean

	abstract fun <T> extraCallback(key: ModifierLocal<T>): T
}
