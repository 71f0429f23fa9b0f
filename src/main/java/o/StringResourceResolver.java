package o;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class StringResourceResolver {
    public static final String stringResource(int i, restoreChildFragmentState composer) {
        // Reads this composition local only for its effect; the value is discarded.
        composer.onActivityLayout((setExitSharedElementCallback) AndroidCompositionLocals_androidKt.onActivityResized());
        // An unknown id makes getString throw Resources.NotFoundException.
        return ((Context) composer.onActivityLayout((setExitSharedElementCallback) AndroidCompositionLocals_androidKt.extraCallbackWithResult())).getResources().getString(i);
    }
}
