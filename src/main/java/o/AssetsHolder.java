package o;

import android.content.Context;

@SingleInstance
public final class AssetsHolder {
    @InjectConstructor
    public AssetsHolder(Context context) {
        NullChecks.checkParameterNotNull(context, "");
        // The application context is used so that no Activity reference is involved. The returned
        // AssetManager is not stored.
        context.getApplicationContext().getAssets();
    }
}
