/*
 * Implements getMaximumIntegerDigits as a holder that is never active, for one isAlgorithmic
 * source that it also returns as its cancellation exception.
 */
package o;

final class getCurrencyInstance implements getMaximumIntegerDigits {
    final isAlgorithmic source;

    public getCurrencyInstance(isAlgorithmic source) {
        this.source = source;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final isAlgorithmic getCancellationException() {
        return this.source;
    }

    public final String toString() {
        // The short text built from source is used only while the static flag is set.
        return getMonetaryDecimalSeparatorString.extraCallbackWithResult ? this.source.extraCallbackWithResult("New") : super.toString();
    }
}
