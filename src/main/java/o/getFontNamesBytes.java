/*
 * Named NestmmergeTouchGesture whose invocation ignores both arguments. It calls the stored
 * Callable and converts the result with internalGetStandardRequestHeaders.onActivityResized.
 */
package o;

import java.util.List;
import java.util.concurrent.Callable;

public final class getFontNamesBytes extends NestmmergeTouchGesture {
    private final Callable<Object> ICustomTabsCallbackStub;

    public getFontNamesBytes(String str, Callable<Object> callable) {
        super(str);
        this.ICustomTabsCallbackStub = callable;
    }

    @Override // o.NestmmergeTouchGesture
    public final NestmsetGesture ICustomTabsCallback(SessionRecordingV1MoveMutationBuilder builder, List<NestmsetGesture> list) {
        try {
            return internalGetStandardRequestHeaders.onActivityResized(this.ICustomTabsCallbackStub.call());
        } catch (Exception unused) {
            return NestmsetGesture.extraCallbackWithResult;
        }
    }
}
