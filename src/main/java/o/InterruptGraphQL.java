/*
 * Value holder for interruption data: a list of reasons, each a slug and a description, plus a
 * refund payment method. Both classes define equals, hashCode and toString over all their fields.
 * Instances therefore compare by content and can serve as map keys.
 */
package o;

import java.util.List;

public final class InterruptGraphQL {
    public final List<InterruptionReason> interruptionReasons;
    public final RefundPaymentMethod refundPaymentMethod;

    public static final class InterruptionReason {
        public final String slug;
        public final String description;

        public InterruptionReason(String slug, String description) {
            getGroupOfPlatformPermission.extraCallback(slug, "");
            getGroupOfPlatformPermission.extraCallback(description, "");
            this.slug = slug;
            this.description = description;
        }

        @Override
        public final String toString() {
            String slug = this.slug;
            String description = this.description;
            return new StringBuilder("InterruptionReason(slug=")
                    .append(slug)
                    .append(", description=")
                    .append(description)
                    .append(")")
                    .toString();
        }

        @Override
        public final int hashCode() {
            // The hash is slug * 31 + description. Example: field hashes 2 and 5 give 67. It
            // covers the same two fields that equals compares.
            return (slug.hashCode() * 31) + description.hashCode();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else {
                if (!(o instanceof InterruptionReason)) {
                    return false;
                } else {
                    InterruptionReason reason = (InterruptionReason) o;
                    if (!getGroupOfPlatformPermission.onActivityResized((Object) this.slug, (Object) reason.slug)) {
                        return false;
                    } else {
                        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.description,
                                (Object) reason.description)) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * this object.
     */
    public InterruptGraphQL(List<InterruptionReason> interruptionReasons, RefundPaymentMethod refundPaymentMethod) {
        getGroupOfPlatformPermission.extraCallback(interruptionReasons, "");
        getGroupOfPlatformPermission.extraCallback(refundPaymentMethod, "");
        this.interruptionReasons = interruptionReasons;
        this.refundPaymentMethod = refundPaymentMethod;
    }

    @Override
    public final String toString() {
        List<InterruptionReason> interruptionReasons = this.interruptionReasons;
        RefundPaymentMethod refundPaymentMethod = this.refundPaymentMethod;
        // Nested reasons print through their own toString, for example
        // InterruptGraphQL(interruptionReasons=[InterruptionReason(slug=a, description=b)],
        // refundPaymentMethod=...).
        return new StringBuilder("InterruptGraphQL(interruptionReasons=")
                .append(interruptionReasons)
                .append(", refundPaymentMethod=")
                .append(refundPaymentMethod)
                .append(")")
                .toString();
    }

    @Override
    public final int hashCode() {
        // Uses the same 31 multiplier. The list hash is built from each reason's hashCode, so
        // lists of equal reasons hash alike.
        return (interruptionReasons.hashCode() * 31) + refundPaymentMethod.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof InterruptGraphQL)) {
                return false;
            } else {
                InterruptGraphQL interruptGraphQL = (InterruptGraphQL) o;
                if (!getGroupOfPlatformPermission.onActivityResized(this.interruptionReasons,
                        interruptGraphQL.interruptionReasons)) {
                    return false;
                } else {
                    // Compared by identity, so only the very same RefundPaymentMethod instance
                    // counts as equal. The list, by contrast, goes through
                    // getGroupOfPlatformPermission.onActivityResized.
                    if (this.refundPaymentMethod != interruptGraphQL.refundPaymentMethod) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }
}
