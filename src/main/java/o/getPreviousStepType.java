/*
 * Adapter that binds an upload object and a parameter map, then forwards each
 * extraCallbackWithResult call to the upload's extraCallback with the given toolbar, a fixed 0L
 * and that stored map.
 */
package o;

import java.util.Map;

public final class getPreviousStepType implements convertEllipsizeToTruncateAt {
    private getNaturalEventsDocumentsUpload upload;
    private Map<String, ? extends Object> parameters;

    @Override
    public final Object extraCallbackWithResult(isToolbar toolbar) {
        return this.upload.extraCallback(toolbar, 0L, this.parameters);
    }

    public getPreviousStepType(getNaturalEventsDocumentsUpload upload, Map<String, ? extends Object> parameters) {
        this.upload = upload;
        this.parameters = parameters;
    }
}
