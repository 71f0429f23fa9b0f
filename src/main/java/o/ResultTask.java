/*
 * A task whose run() calls onResult on the stored callback; the activity argument is not kept.
 */
package o;

public final class ResultTask extends BaseTask {
    final WebActivity.ResultCallback result;

    public ResultTask(WebActivity activity, WebActivity.ResultCallback callback) {
        this.result = callback;
    }

    @Override // o.BaseTask
    public final void run() {
        this.result.onResult();
    }
}
