/*
 * Value object holding a title, subtitle, optional badge and dates, with equality, hashing and
 * toString built from all four fields. hashCode dereferences title, subtitle and dates directly
 * and maps a null badge to 0, so only the badge may be null.
 */
package o;

public final class lambdasetValue0javatimeformatDateTimeFormatterBuilderReducedPrinterParser {
    final String title;
    final String subtitle;
    final DateTimeFormatterBuilderPrefixTreeCIIA badge;
    final DateTimeFormatterBuilderReducedPrinterParserIA dates;

    public lambdasetValue0javatimeformatDateTimeFormatterBuilderReducedPrinterParser(String title, String subtitle, DateTimeFormatterBuilderPrefixTreeCIIA badge, DateTimeFormatterBuilderReducedPrinterParserIA dates) {
        // Each of the three required arguments is passed to
        // getGroupOfPlatformPermission.extraCallback before it is assigned. Badge is not passed,
        // in line with its null handling in hashCode.
        getGroupOfPlatformPermission.extraCallback(title, "");
        getGroupOfPlatformPermission.extraCallback(subtitle, "");
        getGroupOfPlatformPermission.extraCallback(dates, "");
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.dates = dates;
    }

    public final String toString() {
        return "InsuranceDetailHeaderData(title=" + this.title + ", subtitle=" + this.subtitle + ", badge=" + this.badge + ", dates=" + this.dates + ")";
    }

    public final int hashCode() {
        // The fields are folded with the multiplier 31 in declaration order, and int overflow
        // wraps. For hashes 1, 2, a null badge and 3, the result is ((1*31+2)*31+0)*31+3 = 31716.
        int hashCode = ((this.title.hashCode() * 31) + this.subtitle.hashCode()) * 31;
        DateTimeFormatterBuilderPrefixTreeCIIA badge = this.badge;
        return ((hashCode + (badge == null ? 0 : badge.hashCode())) * 31) + this.dates.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof lambdasetValue0javatimeformatDateTimeFormatterBuilderReducedPrinterParser)) {
            return false;
        }
        lambdasetValue0javatimeformatDateTimeFormatterBuilderReducedPrinterParser other = (lambdasetValue0javatimeformatDateTimeFormatterBuilderReducedPrinterParser) obj;
        // Fields are compared in the same order and with the same set that hashCode uses. The
        // first mismatch returns false.
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.title, (Object) other.title)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.subtitle, (Object) other.subtitle)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.badge, other.badge)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.dates, other.dates)) {
            return false;
        }
        return true;
    }
}
