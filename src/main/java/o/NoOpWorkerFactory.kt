/*
 * Worker factory that never creates a worker: create returns null for any class name.
 */
package o

internal object NoOpWorkerFactory : BaseWorkerFactory() {
    override fun create(className: String): WorkerInstance? = null
}
