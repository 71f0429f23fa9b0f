package o;

/**
 * Runs onBack, ignores what it returns and always returns getGlEsVersion.INSTANCE.
 */
public final class BackHandlerCallback implements getCreatedMillis<getGlEsVersion> {
    private getCreatedMillis<getGlEsVersion> onBack;

    @Override
    public final getGlEsVersion invoke() {
        this.onBack.invoke();
        return getGlEsVersion.INSTANCE;
    }

    public BackHandlerCallback(getCreatedMillis<getGlEsVersion> onBack) {
        this.onBack = onBack;
    }
}
