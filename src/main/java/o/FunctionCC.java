/*
 * Two-argument function that, when invoked, forwards its stored receiver and callbacks to
 * showContent. The first argument is cast to ComposeContext, the second is ignored, and
 * NoResult.INSTANCE is returned. Before the call it repacks the stored flags.
 */
package o;

public final class FunctionCC implements BinaryFunction {
    private Action onComplete;
    private int flags;
    private ErrorHandler errorHandler;
    private Action onFailure;
    private Action onSuccess;
    private ContentModel receiver;

    @Override // o.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Rearrange the packed flag bits before forwarding them
        int changed = this.flags | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        FunctionExternalSyntheticLambda1.showContent(this.receiver, this.onSuccess, this.onFailure, this.errorHandler, this.onComplete, (ComposeContext) obj, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return NoResult.INSTANCE;
    }

    public FunctionCC(ContentModel receiver, Action onSuccess, Action onFailure, ErrorHandler errorHandler, Action onComplete, int flags) {
        this.receiver = receiver;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.errorHandler = errorHandler;
        this.onComplete = onComplete;
        this.flags = flags;
    }
}
