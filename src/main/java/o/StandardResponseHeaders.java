/*
 * Immutable holder of two strings and a flag, read through package-private getters.
 */
package o;

public final class StandardResponseHeaders
{
    private final boolean flag;

    final boolean isFlag()
    {
        return this.flag;
    }

    private final String secondValue;

    final String getSecondValue()
    {
        return this.secondValue;
    }

    private final String firstValue;

    final String getFirstValue()
    {
        return this.firstValue;
    }

    public StandardResponseHeaders(String firstValue, String secondValue, boolean flag, int dummy,
            boolean flagValue)
    {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        // The flag comes from the last argument; the third and fourth arguments are not stored.
        this.flag = flagValue;
    }
}
