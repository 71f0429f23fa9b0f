package o;

/**
 * An unchecked Error. ParamChecks.checkNotNull runs on the message only after super.
 */
public final class FatalError extends Error {
    public FatalError(String message) {
        super(message);
        ParamChecks.checkNotNull(message, "");
    }
}
