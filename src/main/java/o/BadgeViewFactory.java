package o;

import android.content.Context;
import it.prima.ui.badge.BadgeView;

public final class BadgeViewFactory implements OneArgFunction {
    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        NullChecks.checkParameter(context, "");
        // Creates a new BadgeView on each call, supplying only the context.
        return new BadgeView(context, null, 0, 6, null);
    }
}
