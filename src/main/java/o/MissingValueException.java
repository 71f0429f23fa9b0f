/*
 * Unsupported-operation exception whose message is "Missing " followed by the string form of the
 * required value it carries.
 */
package o;

public final class MissingValueException extends UnsupportedOperationException
{
    private final RequiredValue missing;

    public MissingValueException(RequiredValue missing)
    {
        this.missing = missing;
    }

    @Override public final String getMessage()
    {
        return "Missing " + missing;
    }
}
