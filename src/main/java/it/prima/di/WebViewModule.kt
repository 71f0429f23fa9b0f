/*
 * Holds one switch, and isEnabled always returns false.
 */
package it.prima.di

object WebViewModule {
	fun isEnabled(): Boolean = false
}
