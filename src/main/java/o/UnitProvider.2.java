package o;

/**
 * Stateless; every call returns getGlEsVersion.INSTANCE.
 */
public final class UnitProvider implements getCreatedMillis {
    @Override
    public final Object invoke() {
        return getGlEsVersion.INSTANCE;
    }
}
