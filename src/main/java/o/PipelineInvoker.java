/*
 * When invoked, passes Boolean.TRUE to the held Pipeline's completed.extraCallbackWithResult, then
 * calls its onComplete.invoke(), in that order, and returns getGlEsVersion.INSTANCE.
 */
package o;

public final class PipelineInvoker implements getCreatedMillis {
    private Pipeline pipeline;

    @Override // o.getCreatedMillis
    public final Object invoke() {
        Pipeline extent = this.pipeline;
        extent.completed.extraCallbackWithResult(Boolean.TRUE);
        extent.onComplete.invoke();
        return getGlEsVersion.INSTANCE;
    }

    public PipelineInvoker(Pipeline pipeline) {
        this.pipeline = pipeline;
    }
}
