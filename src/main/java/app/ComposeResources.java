/*
 * Reads the current Android Context from the Compose composition locals through composeState and
 * returns that context's Resources.
 */
package app;

import android.content.Context;
import android.content.res.Resources;

public final class ComposeResources {

    public static final Resources getResources(
            final ComposeState composeState ) {
        final LocalKey precedingLocal = (LocalKey) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.onActivityResized();
        // The value read here is discarded.
        composeState.readLocal( precedingLocal );
        final LocalKey contextLocal = (LocalKey) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
        // The cast assumes the context local holds a Context.
        final Object consumed = composeState.readLocal( contextLocal );
        final Resources materialResources = ((Context) consumed).getResources();
        return materialResources;
    }
}
