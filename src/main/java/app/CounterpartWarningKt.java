/*
 * Composable that shows the counterpart warning on the contacts step. It reads the Android context
 * from the composition, loads the warning text and a highlight string, and builds a WarningMessage
 * with the alert icon for WarningBanner. It then closes the restart group with a
 * CounterpartWarningRestart, so Compose can call this function again on recomposition.
 */
package app;

import android.content.Context;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class CounterpartWarningKt {
    static final void showWarning(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1296655936);
        // Draws when the caller passed any changed flag or the composer is not skipping. With
        // flags 0 and a skipping composer, it keeps the previous output.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            String[] strArr = new String[1];
            Context context = (Context) startRestartGroup.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            String string = context.getString(it.prima.R.string.claims_form_contact_counterpart_warning);
            Intrinsics.checkNotNullExpressionValue(string, "");
            // The highlight text becomes the only element of strArr, which is later turned into
            // the list of highlights handed to the message.
            Intrinsics.checkNotNullExpressionValue(strArr[0] = context.getString(it.prima.R.string.claims_form_contact_counterpart_warning_highlight), "");
            WarningMessage.Companion companion = WarningMessage.Companion;
            Intrinsics.checkNotNullParameter(strArr, "");
            EmptyLists.Companion emptyListsCompanion = EmptyLists.Companion;
            AppendableList emptyList = (AppendableList) emptyListsCompanion.empty();
            Intrinsics.checkNotNullParameter(strArr, "");
            List asList = Arrays.asList(strArr);
            Intrinsics.checkNotNullExpressionValue(asList, "");
            // The highlight list comes from appending the one-element list to an empty
            // AppendableList.
            WarningMessage warningMessage = companion.create(null, string, (ReadOnlyList) emptyList.addAll((Collection) asList), it.prima.R.drawable.ic_alert, 0L, null, 0L, startRestartGroup, 112);
            WarningBannerKt.WarningBanner(warningMessage, null, startRestartGroup, 0, 2);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CounterpartWarningRestart(i));
        }
    }
}
