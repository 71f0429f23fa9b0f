/*
 * Answers every id lookup with null, so callers get no list whatever id they pass.
 */
package o;

import java.util.List;

public final class NullListProvider implements blue {
    @Override
    public final List<isDither> onActivityLayout(final getRotationY id) {
        getGroupOfPlatformPermission.extraCallback(id, "");
        return null;
    }
}
