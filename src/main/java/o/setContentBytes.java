/*
 * A subclass built from a name only; the format argument is not stored. Its ICustomTabsCallback
 * ignores both arguments and returns itself.
 */
package o;

import java.util.List;

final class setContentBytes extends NestmmergeTouchGesture {
    setContentBytes(getFormat format, String name) {
        super(name);
    }

    @Override
    public final NestmsetGesture ICustomTabsCallback(SessionRecordingV1MoveMutationBuilder builder, List<NestmsetGesture> list) {
        return this;
    }
}
