/*
 * Sets up an evaluation context made of a NestmsetRecordingStart, a
 * SessionRecordingV1MoveMutationBuilder bound to it, a second builder derived from the first, and
 * a name-to-factory registry. The constructor seeds the first builder with "require" and
 * "runtime.counter" and seeds the registry with "internal.platform". Callers can add factories by
 * name, then run entries through extraCallbackWithResult.
 */
package o;

import java.util.concurrent.Callable;

public final class SessionRecordingV1GestureTap {
    private final NestmsetRecordingStart recordingStart;
    final SessionRecordingV1MoveMutationBuilder mutationBuilder;
    final SessionRecordingV1MoveMutationBuilder rootBuilder;
    private final ensureUrlsIsMutable urls;
    {
        recordingStart = new NestmsetRecordingStart();
        mutationBuilder = new SessionRecordingV1MoveMutationBuilder(null, recordingStart);
        rootBuilder = mutationBuilder.extraCallback();
        urls = new ensureUrlsIsMutable();
    }

    // Evaluates each entry in turn and returns the result of the last one.
    public final NestmsetGesture extraCallbackWithResult(SessionRecordingV1MoveMutationBuilder recordingBuilder, NestmclearEncyptionPublicKeyId.onActivityResized ... entries) {
        NestmclearEncyptionPublicKeyId.onActivityResized resized;
        // With no entries the loop never runs, and this static default is returned.
        NestmsetGesture result = NestmsetGesture.extraCallbackWithResult;
        int count = entries.length;
        int index = 0;
        while (index < count) {
            resized = entries[index];
            result = internalGetStandardRequestHeaders.onActivityLayout(resized);
            NestmclearParentViewId.extraCallback(this.mutationBuilder);
            // Only these two result types are converted by recordingStart using the caller's
            // builder. A converted result from an earlier entry is still overwritten by the next
            // entry's result.
            if (result instanceof NestmsetAppStateChange || result instanceof NestmsetInsertionMutation) {
                result = recordingStart.extraCallbackWithResult(recordingBuilder, result);
            }
            ++index;
        }
        return result;
    }

    public SessionRecordingV1GestureTap() {
        super();
        mutationBuilder.ICustomTabsCallback("require", new getNumberOfLines(urls));
        urls.extraCallback("internal.platform", getFontNamesList::new);
        mutationBuilder.ICustomTabsCallback("runtime.counter", new NestmmergeRecordingStart(Double.valueOf(0.0)));
    }

    public final void onActivityLayout(String string, Callable<? extends NestmmergeTouchGesture> callable) {
        urls.extraCallback(string, callable);
    }
}
