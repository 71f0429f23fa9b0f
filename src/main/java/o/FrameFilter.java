/*
 * Selects the frames to keep from a list, in input order, by frame type. Four types are kept only
 * while their flag on cFrameType is false and a matching condition holds: a setting on config, a
 * non-empty config collection, or handledState. Frames of any other type are dropped.
 */
package o;

import java.util.ArrayList;

class FrameFilter {
    final java.util.List<CrashKtKt> filteredFrames = new ArrayList();

    FrameFilter(plusAssignThreads config, java.util.List<CrashKtKt> frames, getCFrameTypeValue cFrameType, boolean handledState) {
        for (CrashKtKt frame : frames) {
            boolean shouldAdd = false;

            if (frame instanceof clearContext) {
                boolean condition = !cFrameType.asBinder && config.ICustomTabsService;
                if (condition) shouldAdd = true;
            } else if (frame instanceof hasCFrameType) {
                boolean condition = !cFrameType.ICustomTabsCallbackStubProxy && config.newSessionWithExtras;
                if (condition) shouldAdd = true;
            } else if (frame instanceof clearErrorStacktrace) {
                // For this type the config condition is that onSessionEnded holds at least one
                // entry.
                boolean condition = !cFrameType.extraCallbackWithResult && !config.onSessionEnded.isEmpty();
                if (condition) shouldAdd = true;
            } else if (frame instanceof AndroidThreadReportKtJavaFrameKtDslCompanion) {
                // This type depends on the caller's handledState instead of on config.
                boolean condition = handledState && !cFrameType.onMinimized;
                if (condition) shouldAdd = true;
            }

            if (shouldAdd) {
                filteredFrames.add(frame);
            }
        }
    }
}
