/*
 * Returns the string resource with id i from the resources of the composition's LocalContext.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class StringResourceResolver {
    public static final String stringResource(int i, Composer composer) {
        // The configuration value is discarded, but reading it subscribes the caller, so a
        // configuration change re-reads the string.
        composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(i);
    }
}
