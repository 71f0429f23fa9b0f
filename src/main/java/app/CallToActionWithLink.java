/*
 * Represents a call-to-action that carries an external website link besides its content and
 * more-info content. The constructor rejects null for all three values before storing them. The
 * two getters return the stored content, while the link is read straight from a public final
 * field. Equality, hashing and the text form cover all three values, so two instances differing
 * only in link are not equal.
 */
package app;

import it.prima.domain.websitelinks.ExternalLink;

public final class CallToActionWithLink extends CallToActionUi.UICallToAction {
    private final Content content;
    private final MoreInfoContent moreInfoContent;
    /**
     * Unlike the other two values this one has no overridden getter, so callers read the field
     * directly.
     */
    public final ExternalLink websiteLink;

    public CallToActionWithLink(Content content, MoreInfoContent moreInfoContent, ExternalLink websiteLink) {
        super(null);
        ParameterChecks.checkNotNull(content, "");
        ParameterChecks.checkNotNull(moreInfoContent, "");
        ParameterChecks.checkNotNull(websiteLink, "");
        this.content = content;
        this.moreInfoContent = moreInfoContent;
        this.websiteLink = websiteLink;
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
        StringBuilder builder = new StringBuilder("RenewalUICallToAction(content=");
        builder.append(this.getContent());
        builder.append(", moreInfoContent=");
        builder.append(this.getMoreInfoContent());
        builder.append(", websiteLink=");
        builder.append(this.websiteLink);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes left to right with 31: for hashes 1, 2 and 3 it gives
        // (1*31+2)*31+3 = 1026.
        return (content.hashCode() * 31 + moreInfoContent.hashCode()) * 31 + websiteLink.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another instance of this exact final class can be equal, so a plain call-to-action
        // with the same content and more-info content is never equal to this one.
        if (!(other instanceof CallToActionWithLink)) {
            return false;
        }
        CallToActionWithLink that = (CallToActionWithLink) other;
        if (!ParameterChecks.areEqual(content, that.content)) {
            return false;
        }
        if (!ParameterChecks.areEqual(moreInfoContent, that.moreInfoContent)) {
            return false;
        }
        // The link is compared last, after both content values already match.
        if (!ParameterChecks.areEqual(websiteLink, that.websiteLink)) {
            return false;
        }
        return true;
    }
}
