/*
 * Supplies the access200 picker that DocumentPickerModule builds for an Activity.
 */
package o;

import android.app.Activity;

import it.prima.picker.di.DocumentPickerModule;

public final class getMinFlexMillis implements getDashboardRouter<access200> {
    private notifyPermissionResponse<Activity> provider;

    public static access200 provideDocumentPicker(Activity activity) {
        access200 picker = DocumentPickerModule.INSTANCE.aRk_(activity);
        // A null picker is never returned; it becomes a NullPointerException with a fixed message,
        // so callers of this method always get a non-null value.
        if (picker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return picker;
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
