/*
 * Trims a stack trace to at most maxSize frames, returning the same array untouched when it
 * already fits.
 */
package o;

public class isDefault implements CreditCardCompanion {
    private final int maxSize;

    public isDefault(int i) {
        this.maxSize = i;
    }

    // Keeps the first and the last frames when the trace is longer than maxSize.
    @Override // o.CreditCardCompanion
    public final StackTraceElement[] extraCallbackWithResult(StackTraceElement[] elements) {
        int length = elements.length;
        int limit = this.maxSize;
        if (length <= limit) {
            return elements;
        }
        // With limit 5 and 8 frames, tailCount is 2 and headCount is 3, so frames 0–2 and 6–7 are
        // kept. Odd limits favour the head, and a limit of 0 yields an empty array.
        int tailCount = limit / 2;
        int headCount = limit - tailCount;
        StackTraceElement[] trimmed = new StackTraceElement[limit];
        System.arraycopy(elements, 0, trimmed, 0, headCount);
        System.arraycopy(elements, elements.length - tailCount, trimmed, headCount, tailCount);
        return trimmed;
    }
}
