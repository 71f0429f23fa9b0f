package o;

final class PresenceCheck implements NumberVerifier {
    /**
     * It holds no state, so one shared instance serves all callers.
     */
    static final NumberVerifier INSTANCE = new PresenceCheck();

    private PresenceCheck() {
    }

    // A number is valid when a value is registered for it.
    @Override
    public final boolean isValid(int i) {
        return ValueRegistry.DEFAULT.lookup.findByNumber(i) != null;
    }
}
