/*
 * Suspends while the given delegate executes, returning whatever execute returns.
 */
package com.solraren.android.sdk

suspend inline fun callDelegate(delegate: SuspendDelegate) = delegate.execute()
