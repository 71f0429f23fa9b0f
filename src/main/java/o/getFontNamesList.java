/*
 * NestmmergeTouchGesture named "internal.platform" that registers a "getVersion" entry in its
 * inherited onActivityLayout map. Invoking it ignores both arguments and returns the inherited
 * extraCallbackWithResult.
 */
package o;

import java.util.List;

public final class getFontNamesList extends NestmmergeTouchGesture {
    public getFontNamesList() {
        super("internal.platform");
        this.onActivityLayout.put("getVersion", new NestmmergeInsertionMutation(this, "getVersion"));
    }

    @Override // o.NestmmergeTouchGesture
    public final NestmsetGesture ICustomTabsCallback(SessionRecordingV1MoveMutationBuilder builder, List<NestmsetGesture> list) {
        return extraCallbackWithResult;
    }
}
