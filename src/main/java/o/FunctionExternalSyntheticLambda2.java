/*
 * Two-argument function that forwards a secret string, a long consumer, an error handler and six
 * actions to showSecretContent. Its first argument is cast to ComposeContext, the second is
 * ignored, and it returns NoResult.INSTANCE. The stored flags get the same bit repacking as in
 * FunctionCC before the call.
 */
package o;

public final class FunctionExternalSyntheticLambda2 implements BinaryFunction {
    private Action onCreate;
    private Action onDestroy;
    private ErrorHandler errorHandler;
    private int flags;
    private Action onPause;
    private Action onResume;
    private Action onStart;
    private Action onStop;
    private LongConsumerExternalSyntheticLambda0 consumer;
    private it.prima.secret.SecretString secret;

    @Override // o.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Rearrange the packed flag bits before forwarding them
        int changed = this.flags | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        FunctionExternalSyntheticLambda1.showSecretContent(this.secret, this.consumer, this.errorHandler, this.onStart, this.onStop, this.onPause, this.onResume, this.onCreate, this.onDestroy, (ComposeContext) obj, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return NoResult.INSTANCE;
    }

    /**
     * Arguments are stored in the order showSecretContent expects, so reordering parameters here
     * changes which callback runs for which event.
     */
    public FunctionExternalSyntheticLambda2(it.prima.secret.SecretString secret, LongConsumerExternalSyntheticLambda0 consumer, ErrorHandler errorHandler, Action onStart, Action onStop, Action onPause, Action onResume, Action onCreate, Action onDestroy, int flags) {
        this.secret = secret;
        this.consumer = consumer;
        this.errorHandler = errorHandler;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onCreate = onCreate;
        this.onDestroy = onDestroy;
        this.flags = flags;
    }
}
