/*
 * Immutable value pairing a required Android Context with optional hermetic file overrides,
 * exposed through the two accessors of internalGetMutablePlainResponseBodyAttributes. equals
 * accepts any subtype of that parent and compares through those accessors. hashCode mixes the same
 * two values and counts null overrides as 0.
 */
package o;

import android.content.Context;

final class NestmsetCustomRequestHeaders extends internalGetMutablePlainResponseBodyAttributes {
    private final Context context;
    private final setEndIconTintList<setEndIconContentDescription<NestmsetStatusCode>> hermeticFileOverrides;

    @Override
    public final int hashCode() {
        int hashCode = context.hashCode();
        setEndIconTintList<setEndIconContentDescription<NestmsetStatusCode>> overrides = hermeticFileOverrides;
        // XORs the context hash with 1000003, multiplies by 1000003, then XORs in the overrides
        // hash.
        return ((hashCode ^ 1000003) * 1000003) ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    final Context onActivityResized() {
        return context;
    }

    @Override
    final setEndIconTintList<setEndIconContentDescription<NestmsetStatusCode>> extraCallbackWithResult() {
        return hermeticFileOverrides;
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + context + ", hermeticFileOverrides=" + hermeticFileOverrides + "}";
    }

    NestmsetCustomRequestHeaders(Context context, setEndIconTintList<setEndIconContentDescription<NestmsetStatusCode>> overrides) {
        // Context is required, while overrides may be null.
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.context = context;
        this.hermeticFileOverrides = overrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof internalGetMutablePlainResponseBodyAttributes) {
            internalGetMutablePlainResponseBodyAttributes other = (internalGetMutablePlainResponseBodyAttributes) obj;
            if (this.context.equals(other.onActivityResized())) {
                setEndIconTintList<setEndIconContentDescription<NestmsetStatusCode>> overrides = this.hermeticFileOverrides;
                // Null overrides match only when the other side's overrides are also null.
                if (overrides == null ? other.extraCallbackWithResult() == null : overrides.equals(other.extraCallbackWithResult())) {
                    return true;
                }
            }
        }
        return false;
    }
}
