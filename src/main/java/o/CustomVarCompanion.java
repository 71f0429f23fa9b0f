/*
 * A Vars.VarBase listener that reports itself as neither enabled nor required and does nothing on
 * validation.
 */
package o;

public final class CustomVarCompanion extends Vars.VarBase implements VarListener {

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final void onValidate(DynamicVarValidator validator) {
    }
}
