/*
 * Provides one shared instance of UrlCollectorKt over Any, built with null.
 */
package o

internal object truncateHeaders : UrlCollectorKt<Any>(null)
