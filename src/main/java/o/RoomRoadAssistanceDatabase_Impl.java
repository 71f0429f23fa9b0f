package o;

public final class RoomRoadAssistanceDatabase_Impl implements NoArgFunction {
    @Override
    public final Object invoke() {
        // No-op callback; always returns Unit.
        return UnitResult.INSTANCE;
    }
}
