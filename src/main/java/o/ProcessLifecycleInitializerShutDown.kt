/*
 * Reports whether the given state is ShutDown; a null state yields false.
 */
package o

suspend fun processLifecycleInitializerShutDown(state: ProcessLifecycleInitializer.State?): Boolean =
    state == ProcessLifecycleInitializer.State.ShutDown
