/*
 * Defers one call: invoke passes the stored argument to the stored callback, discards the
 * callback's result and returns getGlEsVersion.INSTANCE.
 */
package o;

public final class getCurrentEra implements getCreatedMillis {
    private JapaneseChronology1 argument;
    private getStagedSessionErrorCode callback;

    @Override
    public final Object invoke() {
        this.callback.invoke(this.argument);
        return getGlEsVersion.INSTANCE;
    }

    public getCurrentEra(getStagedSessionErrorCode callback, JapaneseChronology1 argument) {
        this.callback = callback;
        this.argument = argument;
    }
}
