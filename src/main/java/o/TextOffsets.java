/*
 * Checks offset mappings between original and transformed text, throwing IllegalStateException
 * with a message naming the source offset, the bad result and the allowed range. mapOffsets
 * applies a transformation, spot-checks its mapping in both directions, then returns the
 * transformed text paired with a getPaddingWidth wrapper that carries both text lengths. The
 * public check methods delegate to the private validators. A shared default mapping built with
 * zero lengths is returned by getDefaultHeaders.
 */
package o;

public final class TextOffsets
{
    private static final getResponseHeaders emptyHeaders;
    
    static {
        // Built once, with both length arguments zero, in the same argument positions where
        // mapOffsets passes the original and transformed lengths.
        emptyHeaders = (getResponseHeaders)new getPaddingWidth(getResponseHeaders.extraCallback.extraCallback(), 0, 0);
    }
    
    public static final void checkOriginalToTransformed(final int offset, final int limit, final int source) {
        validateOriginalToTransformed(offset, limit, source);
    }
    
    public static final void checkTransformedToOriginal(final int offset, final int limit, final int source) {
        validateTransformedToOriginal(offset, limit, source);
    }
    
    public static final getResponseHeaders getDefaultHeaders() {
        return TextOffsets.emptyHeaders;
    }
    
    // Checks the first 100 offsets in each direction plus the end offset, then wraps the mapping with bounds.
    public static final setHttpMethod mapOffsets(final setStandardResponseHeaders transformation, final DynamicVarLongValidatorCompanion text) {
        final setHttpMethod transformed = transformation.extraCallbackWithResult(text);
        final int length = text.length();
        final int length2 = transformed.onActivityLayout().length();
        // For 5-character text, min is 5, so offsets 0 to 4 are checked in the loop and offset 5
        // on the line after it.
        final int min = Math.min(length, 100);
        int i = 0;
        for (int j = 0; j < min; ++j) {
            validateOriginalToTransformed(transformed.onActivityResized().onActivityLayout(j), length2, j);
        }
        // The end offset equals length and is a legal input, so it must also map into [0,
        // length2].
        validateOriginalToTransformed(transformed.onActivityResized().onActivityLayout(length), length2, length);
        // k starts from i, which is 0, so this mirrors the forward loop using the transformed
        // length as input range.
        for (int min2 = Math.min(length2, 100), k = i; k < min2; ++k) {
            validateTransformedToOriginal(transformed.onActivityResized().ICustomTabsCallback(k), length, k);
        }
        validateTransformedToOriginal(transformed.onActivityResized().ICustomTabsCallback(length2), length, length2);
        // The original mapping is wrapped together with the original and transformed lengths only
        // after every check above has passed.
        return new setHttpMethod(transformed.onActivityLayout(), (getResponseHeaders)new getPaddingWidth(transformed.onActivityResized(), text.length(), transformed.onActivityLayout().length()));
    }
    
    private static final void validateOriginalToTransformed(final int offset, final int limit, final int source) {
        // Both bounds are inclusive: with limit 3, offsets 0 through 3 pass, while -1 and 4 throw.
        if (0 <= offset && offset <= limit) {
            return;
        }
        final StringBuilder sb = new StringBuilder("OffsetMapping.originalToTransformed returned invalid mapping: ");
        sb.append(source);
        sb.append(" -> ");
        sb.append(offset);
        sb.append(" is not in range of transformed text [0, ");
        sb.append(limit);
        sb.append(']');
        throw new IllegalStateException(sb.toString().toString());
    }
    
    private static final void validateTransformedToOriginal(final int offset, final int limit, final int source) {
        if (0 <= offset && offset <= limit) {
            return;
        }
        final StringBuilder sb = new StringBuilder("OffsetMapping.transformedToOriginal returned invalid mapping: ");
        sb.append(source);
        sb.append(" -> ");
        sb.append(offset);
        sb.append(" is not in range of original text [0, ");
        sb.append(limit);
        sb.append(']');
        throw new IllegalStateException(sb.toString().toString());
    }
}
