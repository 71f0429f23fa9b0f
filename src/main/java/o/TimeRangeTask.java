/*
 * Runnable carrying an owner and two long bounds; each run wraps this task in an
 * enableUsingApkIndependentContext and passes it to
 * owner.onActivityLayout.onWarmupCompleted().extraCallback.
 */
package o;

final class TimeRangeTask implements Runnable {
    long startTime;
    final showErrorDialogFragment owner;
    long endTime;

    TimeRangeTask(showErrorDialogFragment fragment, long j, long j2) {
        this.owner = fragment;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final void run() {
        this.owner.onActivityLayout.onWarmupCompleted().extraCallback(new enableUsingApkIndependentContext(this));
    }
}
