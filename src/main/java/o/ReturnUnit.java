package o;

/**
 * invoke always returns the same getGlEsVersion.INSTANCE, with no other effect.
 */
public final class ReturnUnit implements getCreatedMillis {

    @Override
    public final Object invoke() {
        return getGlEsVersion.INSTANCE;
    }
}
