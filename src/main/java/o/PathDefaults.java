/*
 * Builds, once at class load, a one-element list holding the segment made from the
 * circular_regular font resource, wraps it in a getType, and hands out that same instance from
 * getDefaultPath.
 */
package o;

import java.util.Arrays;
import java.util.List;

public final class PathDefaults {
    private static final ApiErrorConfigurationV2BodyAttributePath DEFAULT_PATH;

    static {
        getPath[] segmentPathArr = {getBodyContent.onActivityLayout(it.prima.R.font.circular_regular)};
        getGroupOfPlatformPermission.extraCallback(segmentPathArr, "");
        List asList = Arrays.asList(segmentPathArr);
        getGroupOfPlatformPermission.onActivityResized(asList, "");
        DEFAULT_PATH = (ApiErrorConfigurationV2BodyAttributePath) new getType(asList);
    }

    public static final ApiErrorConfigurationV2BodyAttributePath getDefaultPath() {
        return DEFAULT_PATH;
    }
}
