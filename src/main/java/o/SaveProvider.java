/*
 * Supplies a Save for a given SaveActivity by delegating to SaveActivityModule. The static provide
 * turns a null result into a NullPointerException.
 */
package o;

import it.prima.feature.quotation.motor.detail.SaveActivityModule;
import it.prima.feature.quotation.motor.save.model.Save;

public final class SaveProvider implements InstanceFactory<Save> {
    private InstanceProvider<SaveActivity> provider;

    public static Save provide(SaveActivity saveActivity) {
        Save save = SaveActivityModule.INSTANCE.provideSave(saveActivity);
        // Throwing here means callers of provide never receive null.
        if (save == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return save;
    }

    @Override
    public final Save get() {
        throw null;
    }
}
