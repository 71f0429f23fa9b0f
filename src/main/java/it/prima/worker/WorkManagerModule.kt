package it.prima.worker

import o.ForegroundWorkerWrapper
import o.ListenableWorkerHolder
import o.SingleInstance
import o.WorkRequestHolder
import o.WorkerCallback
import o.WorkerConfiguration
import o.WorkerContext
import o.WorkerWrapper

object WorkManagerModule {
    @SingleInstance
    fun provideForegroundWorkerWrapper(foregroundWorkerWrapper: ListenableWorkerHolder): ForegroundWorkerWrapper {
        // Throws ClassCastException if the holder is not a ForegroundWorkerWrapper.
        return foregroundWorkerWrapper as ForegroundWorkerWrapper
    }

    fun provideWorkerWrapper(workerWrapper: WorkRequestHolder): WorkerWrapper {
        return workerWrapper as WorkerWrapper
    }

    // Builds the worker configuration around the given callback.
    fun provideWorkerCallback(workerCallback: WorkerContext): WorkerConfiguration {
        val builder = WorkerConfiguration.Builder()
        // The context must also implement WorkerCallback, or this cast throws ClassCastException.
        builder.workerCallback = workerCallback as WorkerCallback
        return WorkerConfiguration(builder)
    }
}
