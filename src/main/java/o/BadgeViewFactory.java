/*
 * Function that casts its one argument to a Context, rejects null, and returns a new BadgeView
 * built on it for every call.
 */
package o;

import android.content.Context;
import it.prima.ui.badge.BadgeView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeViewFactory implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "");
        return new BadgeView(context);
    }
}
