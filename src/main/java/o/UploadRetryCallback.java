/*
 * Cancellable action whose run starts an upload retry and whose cancel does nothing.
 */
package o;

public final class UploadRetryCallback implements CancellableAction {
    private final UploadRetrier uploadProgress;

    @InjectableConstructor
    public UploadRetryCallback(UploadRetrier cymeLioUploadWorkerProgressserializer) {
        NullChecks.checkParameterNotNull(cymeLioUploadWorkerProgressserializer, "");
        this.uploadProgress = cymeLioUploadWorkerProgressserializer;
    }

    @Override
    public final Object cancel(boolean inclusive, SuspendCallback<? super NoResult> retryCallback) {
        // Cancelling has no effect and completes at once, whatever the inclusive flag is.
        return NoResult.INSTANCE;
    }

    @Override
    public final Object run(SuspendCallback<? super NoResult> retryCallback) {
        Object result = this.uploadProgress.retry(retryCallback);
        // When the retry suspends, its marker is returned unchanged so the caller suspends too.
        // Any other result becomes NoResult.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return NoResult.INSTANCE;
    }
}
