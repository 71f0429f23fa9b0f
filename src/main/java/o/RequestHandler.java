/*
 * Callback contract for a request lifecycle: start, ready, progress, completion and cancel
 * notifications, plus handlers that receive request data and report paths, result items or
 * failures through the supplied callbacks.
 */
package o;

import java.util.List;

@ApiContract
public interface RequestHandler {
    void onCancel();

    void onComplete();

    void onProgress(ProgressValue progress);

    void onReady();

    void onRequest(RequestContext context, ResponseSpec response, ScreenInfo screen, Callback<? super PathResult, UnitResult> onPath, ProgressValue start, ProgressValue end);

    void onResult(RequestContext context, ResultQuery query, Callback<? super List<? extends ResultItem>, UnitResult> onItems, Callback<? super ResultFailure, UnitResult> onFailure);

    void onResultPair(RequestContext first, RequestContext second);

    void onStart();
}
