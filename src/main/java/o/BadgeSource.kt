/*
 * Declares one suspending load call returning a V3ca over a worker type and LoadError.
 */
package o

interface BadgeSource {
    suspend fun load(): V3ca<out PrimaTrackingWorker, LoadError>
}
