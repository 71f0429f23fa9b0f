/*
 * Adapts a one-argument callback to a delegate. The argument is cast to
 * ViewLightExternalSyntheticLambda0, and its onActivityLayout field is converted by a static
 * helper and passed to the delegate. The call then returns getGlEsVersion.INSTANCE, and any other
 * argument type fails the cast.
 */
package o;

public final class ForwardingAction implements getStagedSessionErrorCode {
    private createInternalPathIterator delegate;

    public ForwardingAction(createInternalPathIterator delegate) {
        this.delegate = delegate;
    }

    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object obj) {
        this.delegate.ICustomTabsCallback(ViewLightExternalSyntheticLambda0.extraCallbackWithResult(((ViewLightExternalSyntheticLambda0) obj).onActivityLayout));
        return getGlEsVersion.INSTANCE;
    }
}
