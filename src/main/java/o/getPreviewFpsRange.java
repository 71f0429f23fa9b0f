/*
 * Stateless singleton that maps a setLookasideConfig to an isAutoWhiteBalanceLockSupported result.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class getPreviewFpsRange implements getExposureCompensationStep {
    /**
     * Sole instance; the private constructor prevents any other from being created.
     */
    public static final getPreviewFpsRange extraCallback = new getPreviewFpsRange();

    private getPreviewFpsRange() {
    }

    @Override
    public final isAutoWhiteBalanceLockSupported extraCallbackWithResult(setLookasideConfig setlookasideconfig) {
        List singletonList;
        getGroupOfPlatformPermission.extraCallback(setlookasideconfig, "");
        // When onActivityResized() reports true, the result comes from the no-argument
        // extraCallbackWithResult(). Otherwise the argument is wrapped in a getJpegQuality and
        // passed to onActivityLayout as an immutable one-element list.
        if (setlookasideconfig.onActivityResized()) {
            isAutoWhiteBalanceLockSupported.extraCallbackWithResult companion = isAutoWhiteBalanceLockSupported.extraCallback;
            return isAutoWhiteBalanceLockSupported.extraCallbackWithResult();
        }
        isAutoWhiteBalanceLockSupported.extraCallbackWithResult companion = isAutoWhiteBalanceLockSupported.extraCallback;
        singletonList = Collections.singletonList(new getJpegQuality(setlookasideconfig));
        getGroupOfPlatformPermission.onActivityResized(singletonList, "");
        return isAutoWhiteBalanceLockSupported.extraCallbackWithResult.onActivityLayout(singletonList);
    }
}
