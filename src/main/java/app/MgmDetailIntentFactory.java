/*
 * Builds the intent that opens MgmDetailActivity. The injected application context is stored once,
 * and each createIntent call hands it, together with the source and id, to
 * MgmDetailActivity.Companion.
 */
package app;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.qualifiers.ApplicationContext;
import it.prima.feature.insurance.mgm.MgmDetailActivity;
import it.prima.feature.insurance.navigation.MgmDetailRouter;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class MgmDetailIntentFactory implements MgmDetailRouter {
    private final Context context;

    @Inject
    public MgmDetailIntentFactory(@ApplicationContext Context context) {
        super();
        // Kotlin's Intrinsics check fails immediately on a null context instead of storing it.
        Intrinsics.checkNotNullParameter(context, "");

        this.context = context;
    }

    @Override
    public final Intent createIntent(MgmDetailRouter.Source source, String id) {
        // Only source is checked; id is passed on as it is and may be null.
        Intrinsics.checkNotNullParameter(source, "");
        MgmDetailActivity.Companion companion = MgmDetailActivity.Companion;
        return companion.createIntent(this.context, source, id);
    }
}
