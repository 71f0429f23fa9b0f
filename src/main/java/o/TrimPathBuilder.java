/*
 * Builds a two-point TrimPath from the current theme's start and end values, doing all the reading
 * inside one composer group.
 */
package o;

import java.util.Arrays;
import java.util.List;

public final class TrimPathBuilder {
    public static final TrimPath create(GroupComposer composer) {
        TrimPathPoint start;
        TrimPathPoint end;
        // This group must stay paired with endGroup below; any early return between them would
        // leave it open.
        composer.startGroup(2002835749);
        TrimPath.Companion companion = TrimPath.Companion;
        start = TrimPathPoint.box(TrimPathTheme.current(composer).startValue());
        end = TrimPathPoint.box(TrimPathTheme.current(composer).endValue());
        final TrimPathPoint[] points = {start, end};
        final List list = Arrays.asList(points);
        final TrimPath path = TrimPath.Companion.fromPoints(companion, list);
        composer.endGroup();
        return path;
    }
}
