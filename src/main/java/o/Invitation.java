/*
 * Immutable value holding a referral code, a website link and four integer counters, with equality
 * and hashing over all six fields. The link and code are compared through their own equals and the
 * integers by value, so two instances built from the same arguments are equal and hash alike. The
 * nested WebsiteLink is a one-field value wrapper around a URL string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Invitation data: website link, discount amounts, referral code and invitation counts.
 */
public final class Invitation {
    public final WebsiteLink websiteLink;
    public final int maxDiscountAmount;
    public final String code;
    public final int earnedDiscountAmount;
    public final int maxInsurances;
    public final int successfulInvitations;

    public Invitation(WebsiteLink websiteLink, int maxDiscountAmount, String code, int earnedDiscountAmount, int maxInsurances, int successfulInvitations) {
        super();
        // Only the link and the code are null-checked. The integer fields take any value,
        // including negatives.
        Intrinsics.checkNotNullParameter(websiteLink, "");
        Intrinsics.checkNotNullParameter(code, "");
        this.websiteLink = websiteLink;
        this.maxDiscountAmount = maxDiscountAmount;
        this.code = code;
        this.earnedDiscountAmount = earnedDiscountAmount;
        this.maxInsurances = maxInsurances;
        this.successfulInvitations = successfulInvitations;
    }

    @Override
    public final String toString() {
        WebsiteLink link = this.websiteLink;
        int maxDiscount = this.maxDiscountAmount;
        String referralCode = this.code;
        int earnedDiscount = this.earnedDiscountAmount;
        int insurances = this.maxInsurances;
        int successful = this.successfulInvitations;
        // The printed label is InviteFriendsGraphQL, not the class name, so log output shows that
        // name.
        return "InviteFriendsGraphQL(websiteLink=" + link + ", maxDiscountAmount=" + maxDiscount + ", code=" + referralCode + ", earnedDiscountAmount=" + earnedDiscount + ", maxInsurances=" + insurances + ", successfulInvitations=" + successful + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in declaration order with multiplier 31. For example, a link hash
        // of 1 and maxDiscountAmount of 2 give 1*31+2 = 33, which is then multiplied by 31 and
        // added to the code's hash.
        int result = this.websiteLink.hashCode();
        result = (result * 31 + this.maxDiscountAmount) * 31 + this.code.hashCode();
        result = (result * 31 + this.earnedDiscountAmount) * 31 + this.maxInsurances;
        return result * 31 + this.successfulInvitations;
    }

    @Override
    public final boolean equals(Object other) {
        // Same-reference shortcut. The checks below stop at the first field that differs.
        if (this == other) {
            return true;
        } else if (!(other instanceof Invitation)) {
            return false;
        } else if (!Intrinsics.areEqual(this.websiteLink, ((Invitation)other).websiteLink)) {
            return false;
        } else if (this.maxDiscountAmount != ((Invitation)other).maxDiscountAmount) {
            return false;
        } else if (!Intrinsics.areEqual(this.code, ((Invitation)other).code)) {
            return false;
        } else if (this.earnedDiscountAmount != ((Invitation)other).earnedDiscountAmount) {
            return false;
        } else if (this.maxInsurances != ((Invitation)other).maxInsurances) {
            return false;
        } else {
            return this.successfulInvitations == ((Invitation)other).successfulInvitations;
        }
    }

    /**
     * Equality and hash depend only on url, so two links holding the same string are
     * interchangeable as map keys.
     */
    public static final class WebsiteLink {
        public final String url;

        public WebsiteLink(String url) {
            Intrinsics.checkNotNullParameter(url, "");
            this.url = url;
        }

        @Override
        public final String toString() {
            String link = this.url;
            return "WebsiteLink(url=" + link + ")";
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof WebsiteLink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, ((WebsiteLink)other).url)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
