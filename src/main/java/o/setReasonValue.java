package o;

import java.util.concurrent.Callable;

final class setReasonValue extends QualitySettingsAppliedKtDslCompanion {
    private final Callable onActivityLayout;

    /**
     * @param callable      supplies the string returned by {@link #extraCallback()}
     * @param networkValues not used
     */
    setReasonValue(Callable callable, QualitySettingsAppliedKtNetworkValuesKt networkValues) {
        super(false, 1, 5, null, null, null);

        onActivityLayout = callable;
    }


    /**
     * Returns the result of the callable passed in the constructor.
     */
    @Override
    final String extraCallback() {
        try {
            return (String) onActivityLayout.call();
        } catch (Exception executionFailure) {
            throw new RuntimeException(executionFailure);
        }
    }
}
