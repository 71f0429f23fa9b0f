package o;

public final class UnitProvider implements getCreatedMillis {

    @Override
    public final Object invoke() {
        return getGlEsVersion.INSTANCE;
    }
}
