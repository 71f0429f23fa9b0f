/*
 * Recomposition lambda for a save form. It keeps the save action, an input callback and the
 * changed flags, and each call re-invokes SaveFormComposables.SaveForm with the composer from the
 * first argument, ignoring the second argument.
 */
package o;

import it.prima.feature.insurance.motor.model.InsuranceAction;

public final class SaveChangedFunction implements BinaryFunction {
    private InsuranceAction.CreateFamilyStandaloneHomeSave save;
    private UnaryFunction callback;
    private int changed;

    public SaveChangedFunction(InsuranceAction.CreateFamilyStandaloneHomeSave save, UnaryFunction onInputChanged, int changed) {
        this.save = save;
        this.callback = onInputChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposerState composer = (ComposerState) arg1;
        // remaps the changed flags before forwarding them to the composable
        int changedFlags = changed | 1;
        // Same remapping as the other changed-flag lambdas; for example, changed 0 becomes 1 and
        // is forwarded as 1.
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        SaveFormComposables.SaveForm(save, callback, composer,
                changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }
}
