/*
 * Reads the current Configuration from the composition and reports whether the screen height is
 * 700 dp or less, so 700 counts as compact and 701 does not.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import android.content.res.Configuration;

public final class CompactHeightChecker {
    public static final boolean isCompactHeight(Composer composer) {
        composer.startReplaceableGroup(-1212773711);
        boolean compact = ((Configuration) composer.consume((CompositionLocal) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp <= 700;
        composer.endReplaceableGroup();
        return compact;
    }
}
