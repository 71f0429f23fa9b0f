/*
 * Passes a trim's start, end, offset and type, plus the options, to the target in one call.
 */
package app;

public final class TrimPathApplier {
    public static void apply(TrimPathTarget target, TrimPathValues values, TrimPathOptions options) {
        target.applyTrim(values.start(), values.end(), values.offset(), values.type(), options);
    }
}
