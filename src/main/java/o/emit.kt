package o

/**
 * Being sealed, every subclass in this package must implement both abstract members below.
 */
sealed class emit {
	abstract fun ICustomTabsCallback(key: adExternalSyntheticLambda0<*>): Boolean

	abstract fun <T> extraCallback(key: adExternalSyntheticLambda0<T>): T
}
