/*
 * Pager built from a config and a lazy item list that always reports itself as not compact.
 */
package o;

import java.util.List;

public final class SmoothZoomPager extends PagerBase {
    public SmoothZoomPager(PagerConfig pagerConfig, ZeroArgFunction<? extends List<? extends PagerItem>> function0) {
        super(pagerConfig, function0);
        // These null checks run only after the superclass has already received both arguments.
        Preconditions.checkNotNullParameter(pagerConfig, "");
        Preconditions.checkNotNullParameter(function0, "");
    }

    @Override
    public final boolean isCompact() {
        return false;
    }
}
