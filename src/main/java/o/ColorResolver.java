/*
 * Maps each BadgeVariant to a color resource id for the light and dark parts of a badge. Both
 * methods are plain switches and throw on a null argument through the Kotlin parameter check.
 */
package o;

import it.prima.R;

public final class ColorResolver {
    /**
     * Only the OnLight variants get a family-specific tint. For example, AlertOnLight returns
     * alertLight while AlertOnDark keeps neutralWhite.
     */
    public static final int getLightColor(common.BadgeVariant gettypeanonymous) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gettypeanonymous, "");
        // The dark variants all keep white
        int i = R.color.neutralWhite;
        switch (gettypeanonymous) {
            case AlertOnDark:
            case BrandOnDark:
            case ErrorOnDark:
            case NeutralOnDark:
            case SuccessOnDark:
                break;
            case AlertOnLight:
                i = R.color.alertLight;
                break;
            case BrandOnLight:
                i = R.color.brandExtraLight;
                break;
            case ErrorOnLight:
                i = R.color.errorLight;
                break;
            case NeutralOnLight:
                i = R.color.neutral95;
                break;
            case SuccessOnLight:
                i = R.color.successLight;
                break;
            // Reached only for an enum constant that is not listed above.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return i;
    }

    /**
     * The OnDark and OnLight forms of a family share one color, so only the family matters. For
     * example, ErrorOnDark and ErrorOnLight both give errorDark.
     */
    public static final int getDarkColor(common.BadgeVariant gettypeanonymous) {
        int i;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gettypeanonymous, "");
        switch (gettypeanonymous) {
            case BrandOnDark:
            case BrandOnLight:
                i = R.color.brandDark;
                break;
            case ErrorOnDark:
            case ErrorOnLight:
                i = R.color.errorDark;
                break;
            case AlertOnDark:
            case AlertOnLight:
                i = R.color.alertDark;
                break;
            case NeutralOnDark:
            case NeutralOnLight:
                i = R.color.neutral50;
                break;
            case SuccessOnDark:
            case SuccessOnLight:
                i = R.color.successDark;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return i;
    }
}
