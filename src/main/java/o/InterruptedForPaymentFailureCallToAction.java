/*
 * Call-to-action subclass of CallToActions.Base whose content and moreInfo fields are read by its
 * getters and compared in equals. The protected constructor passes null to the base and assigns
 * neither field, so a new instance returns null from both getters.
 */
package o;

public final class InterruptedForPaymentFailureCallToAction extends CallToActions.Base {
    private Content content;
    private MoreInfo moreInfo;

    @Override
    public final Content getContent() {
        return this.content;
    }

    @Override
    public final MoreInfo getMoreInfo() {
        return this.moreInfo;
    }

    @Override
    public final String toString() {
        return new StringBuilder("InterruptedForPaymentFailureUICallToAction(content=").append((Object) null).append(", moreInfoContent=").append((Object) null).append(")").toString();
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterruptedForPaymentFailureCallToAction)) {
            return false;
        }
        InterruptedForPaymentFailureCallToAction interruptedForPaymentFailureCallToAction = (InterruptedForPaymentFailureCallToAction) obj;
        // Both fields are compared through getGroupOfPlatformPermission.onActivityResized, and the
        // instances are equal only when both comparisons pass.
        if (!getGroupOfPlatformPermission.onActivityResized(this.content, interruptedForPaymentFailureCallToAction.content)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.moreInfo, interruptedForPaymentFailureCallToAction.moreInfo)) {
            return false;
        }
        return true;
    }

    /**
     * The class is final and this constructor is protected, so only code in package o can create
     * instances.
     */
    protected InterruptedForPaymentFailureCallToAction() {
        super(null);
    }
}
