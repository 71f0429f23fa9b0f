/*
 * Provides a job that is always active and never completed or cancelled. It ignores cancel and
 * returns a no-op handle for completion handlers and children. It throws when joined or when asked
 * for its cancellation exception.
 */
package o

import java.util.concurrent.CancellationException

internal object NonCancellableJob : AbstractJob(Default), JobHandle {
    override val key: JobKey<JobHandle> get() = NoJobKey

    override val isActive: Boolean get() = true
    override val isCompleted: Boolean get() = false
    override val isCancelled: Boolean get() = false
    override val isCancelling: Boolean get() = false

    @InternalJobApi
    override suspend fun join() {
        // Joining could never return because the job never completes, so it fails at once instead.
        throw UnsupportedOperationException("This job is always active")
    }

    @get:InternalJobApi
    override val cancellationException: CancellationException get() = throw IllegalStateException("This job is always active")

    @InternalJobApi
    override fun invokeOnCompletion(handler: CompletionHandler): DisposableHandle = NoOpHandle

    @InternalJobApi
    override fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: CompletionHandler): DisposableHandle = NoOpHandle

    @InternalJobApi
    override fun attachChild(child: ChildJob): ChildHandle = NoOpHandle

    @InternalJobApi
    override fun cancel(cause: CancellationException?) {  }

    override fun toString(): String = "NonCancellable"
}
