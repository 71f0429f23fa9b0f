/*
 * Clears unresolved template placeholders from guarantee texts before they are shown. Both resolve
 * methods run the short, details, bundle and long descriptions of a guarantee through one check
 * and return a copy holding the results. A text still containing a brace placeholder is reported
 * and becomes null, and a null text stays null.
 */
package app;

import it.prima.feature.insurance.motor.model.InsuranceGuarantee;
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee;

public final class GuaranteeDescriptions {
    /**
     * Matches braces around one or more word characters, such as {max} or {insurance_name}; empty
     * braces {} do not match.
     */
    private static final CompiledRegex placeholderPattern = new CompiledRegex("\\{[\\w_]+\\}");

    public static final InsuranceGuarantee resolveInsuranceGuarantee(InsuranceGuarantee guarantee, String insuranceName) {
        String shortDescription = guarantee.getShortDescription();
        String resolvedShort = shortDescription != null ? validateDescription(shortDescription, insuranceName, "Short", guarantee.getSlug()) : null;
        String detailsDescription = guarantee.getDetailsDescription();
        String resolvedDetails = detailsDescription != null ? validateDescription(detailsDescription, insuranceName, "Details", guarantee.getSlug()) : null;
        String bundleDescription = guarantee.getBundleDescription();
        String resolvedBundle = bundleDescription != null ? validateDescription(bundleDescription, insuranceName, "Bundle", guarantee.getSlug()) : null;
        String longDescription = guarantee.getLongDescription();
        // copyWithDescriptions takes details, short, long, bundle in that order, not the order in
        // which the values are computed.
        return InsuranceGuarantee.copyWithDescriptions(guarantee, resolvedDetails, resolvedShort, longDescription != null ? validateDescription(longDescription, insuranceName, "Long", guarantee.getSlug()) : null, resolvedBundle);
    }

    public static final SaveGuarantee resolveSaveGuarantee(SaveGuarantee guarantee, String insuranceName) {
        String shortDescription = guarantee.getShortDescription();
        String resolvedShort = shortDescription != null ? validateDescription(shortDescription, insuranceName, "Short", guarantee.getSlug()) : null;
        String detailsDescription = guarantee.getDetailsDescription();
        String resolvedDetails = detailsDescription != null ? validateDescription(detailsDescription, insuranceName, "Details", guarantee.getSlug()) : null;
        String bundleDescription = guarantee.getBundleDescription();
        String resolvedBundle = bundleDescription != null ? validateDescription(bundleDescription, insuranceName, "Bundle", guarantee.getSlug()) : null;
        String longDescription = guarantee.getLongDescription();
        return SaveGuarantee.copyWithDescriptions(guarantee, resolvedDetails, resolvedShort, longDescription != null ? validateDescription(longDescription, insuranceName, "Long", guarantee.getSlug()) : null, resolvedBundle);
    }

    // A description still holding an unresolved {placeholder} is reported and dropped.
    private static final String validateDescription(String description, String insuranceName, String kind, String slug) {
        String result;
        // find searches anywhere in the text, so one placeholder in the middle is enough: "Up to
        // {limit} euros" is rejected.
        if (placeholderPattern.pattern.matcher((CharSequence) description).find()) {
            // The message carries the kind, insurance name and guarantee slug so the report shows
            // which text failed.
            String errorMessage = kind + " description has some placeholder. Insurance " + insuranceName + ", guarantee: " + slug + ", " + kind + " description: " + description;
            // Reported rather than thrown, so one bad text leaves the rest of the guarantee
            // usable.
            ErrorReporter.report((Throwable) (new IllegalStateException(errorMessage)));
            result = null;
        } else {
            result = description;
        }

        return result;
    }
}
