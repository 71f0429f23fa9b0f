/*
 * Dispatches each of the source's dispatchers in order, one after another.
 */
package com.solraren.android.sdk

suspend fun SessionEventSource.forEachItem() = dispatchers.forEach { it.dispatch() }
