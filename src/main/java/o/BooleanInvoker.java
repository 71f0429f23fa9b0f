/*
 * Runs a stored block in the stored scope when invoked with true, and does nothing for false.
 */
package o;

public final class BooleanInvoker
implements getStagedSessionErrorCode {
    private getCurrencySymbol scope;
    private setOnModifierChangedui_release block;

    public BooleanInvoker(getCurrencySymbol scope, setOnModifierChangedui_release block) {
        this.scope = scope;
        this.block = block;
    }

    /**
     * The argument must be a Boolean: null fails unboxing with NullPointerException, and any other
     * type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        // starts the block only when the flag is set
        if ((Boolean) object) {
            setGroupingSeparator.extraCallbackWithResult(this.scope, null, null, (setOriginatingUid) new SpliteratorVivifiedWrapper$extraCallbackWithResult(this.block, null), 3);
        }
        // Returns the same value whether or not the block was started.
        return getGlEsVersion.INSTANCE;
    }
}
