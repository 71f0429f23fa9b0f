/*
 * Holder for an Android Context; the constructor rejects null through
 * Intrinsics.checkNotNullParameter.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public class setInterruptionFilter {
    final Context context;

    @createLocalApprovalIntent
    public setInterruptionFilter(Context context) {
        Intrinsics.checkNotNullParameter((Object) context, "");
        this.context = context;
    }
}
