package o;

/**
 * Runs the wrapped task, drops its result and always returns getGlEsVersion.INSTANCE.
 */
public final class BiFunctionExternalSyntheticLambda0 implements getCreatedMillis {
    private getCreatedMillis task;

    @Override
    public final Object invoke() {
        this.task.invoke();
        return getGlEsVersion.INSTANCE;
    }

    public BiFunctionExternalSyntheticLambda0(getCreatedMillis task) {
        this.task = task;
    }
}
