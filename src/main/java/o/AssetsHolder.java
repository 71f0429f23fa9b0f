/*
 * Injected singleton whose constructor requires a non-null Context and looks up its application's
 * AssetManager, keeping no fields.
 */
package o;

import javax.inject.Singleton;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

@Singleton
public final class AssetsHolder {
    @Inject
    public AssetsHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        context.getApplicationContext().getAssets();
    }
}
