/*
 * Builds a new BadgeView from the Context passed as the argument, after a null check; non-Context
 * arguments fail the cast.
 */
package o;

import android.content.Context;
import it.prima.ui.badge.BadgeView;

public final class BadgeViewFactory implements Transformer {
    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Preconditions.checkNotNull(context, "");
        return new BadgeView(context, null, 0, 6, null);
    }
}
