/*
 * Pure pass-through: every setMinimumScale callback goes unchanged to the recorder given at
 * construction, and the map it builds is returned as is, so all real behaviour lives in that
 * recorder.
 */
package o;

import android.os.Bundle;

import java.util.Map;

public final class FabTransformationBehavior
    implements setMinimumScale
{
    /**
     * Set once in the constructor and never replaced; nothing here checks it for null.
     */
    private final SessionRecordingV1GestureBuilder recorder;

    public FabTransformationBehavior(SessionRecordingV1GestureBuilder sessionRecordingV1GestureBuilder) {
        recorder = sessionRecordingV1GestureBuilder;
    }

    @Override
    public final Map<String, Object> extraCallbackWithResult(String origin, String name, boolean flag) {
        return recorder.extraCallback(origin, name, flag);
    }

    @Override
    public final void awj_(String origin, String name, Bundle bundle, long timestamp) {
        recorder.akn_(origin, name, bundle, timestamp);
    }

    @Override
    public final void ICustomTabsCallback(SrmPutV1StaticResourcesOrBuilder SrmPutV1StaticResourcesOrBuilder) {
        recorder.extraCallback(SrmPutV1StaticResourcesOrBuilder);
    }

    @Override
    public final void extraCallbackWithResult(SrmPutV1StaticResourcesBuilderIA SrmPutV1StaticResourcesBuilderIA) {
        recorder.extraCallback(SrmPutV1StaticResourcesBuilderIA);
    }
}
