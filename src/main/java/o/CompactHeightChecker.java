package o;

import android.content.res.Configuration;

public final class CompactHeightChecker {
    public static final boolean isCompactHeight(UiComposer composer) {
        composer.startReplaceableGroup(-1212773711);
        // Screens 700 dp tall or less count as compact. The start and end group calls must stay
        // paired around this read.
        boolean compact = ((Configuration) composer.consume((UiCompositionLocal) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp <= 700;
        composer.endReplaceableGroup();
        return compact;
    }
}
