/*
 * Represents one kind of call-to-action as a fixed pair of content and more-info content, both
 * required non-null by the constructor. Equality, hashing and the text form all use exactly these
 * two fields, so two instances holding equal values act as the same key in sets and maps.
 */
package app;

public final class CallToAction extends CallToActionUi.UICallToAction {
    private final Content content;
    private final MoreInfoContent moreInfoContent;

    public CallToAction(Content content, MoreInfoContent moreInfoContent) {
        // The parent receives null here, and the two values are checked and kept in this class's
        // own fields instead.
        super(null);
        ParameterChecks.checkNotNull(content, "");
        ParameterChecks.checkNotNull(moreInfoContent, "");
        this.content = content;
        this.moreInfoContent = moreInfoContent;
    }

    @Override
    public final Content getContent() {
        return content;
    }

    @Override
    public final MoreInfoContent getMoreInfoContent() {
        return moreInfoContent;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SubstitutedCoverageUICallToAction(content=");
        builder.append(this.getContent());
        builder.append(", moreInfoContent=");
        builder.append(this.getMoreInfoContent());
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Field order matters: with content hash 2 and more-info hash 5 the result is 2*31+5 = 67,
        // while swapping them gives 67 too only by chance, not in general.
        return content.hashCode() * 31 + moreInfoContent.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof CallToAction)) {
            return false;
        }
        CallToAction that = (CallToAction) other;
        if (!ParameterChecks.areEqual(content, that.content)) {
            return false;
        }
        if (!ParameterChecks.areEqual(moreInfoContent, that.moreInfoContent)) {
            return false;
        }
        return true;
    }
}
