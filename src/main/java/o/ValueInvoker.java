/*
 * Zero-argument supplier that applies the stored action to the stored value on every call. It
 * returns getGlEsVersion.INSTANCE rather than the action's result.
 */
package o;

public final class ValueInvoker implements getCreatedMillis {
    private getStagedSessionErrorCode action;
    private onApplyThemeResource value;

    public ValueInvoker(getStagedSessionErrorCode action, onApplyThemeResource value) {
        this.action = action;
        this.value = value;
    }

    @Override // o.getCreatedMillis
    public final Object invoke() {
        this.action.invoke(this.value);
        return getGlEsVersion.INSTANCE;
    }
}
