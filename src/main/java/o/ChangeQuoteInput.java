/*
 * Value types that carry a website link URL. ChangeQuoteInput wraps exactly one WebsiteLink, and
 * WebsiteLink wraps one non-null string. Equality, hashing and text output all derive from that
 * URL alone. Both constructors reject null, so the equality and hash code never have to handle a
 * missing value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeQuoteInput {
    public final WebsiteLink websiteLink;

    public static final class WebsiteLink {
        public final String url;

        public WebsiteLink(String str) {
            Intrinsics.checkNotNull(str, "");
            this.url = str;
        }

        @Override
        public final String toString() {
            return "WebsiteLink(url=" + this.url + ")";
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WebsiteLink)) {
                return false;
            }
            // Two links with the same URL text are equal even when they are different instances.
            return Intrinsics.areEqual(this.url, ((WebsiteLink) obj).url);
        }
    }

    public ChangeQuoteInput(WebsiteLink websiteLink2) {
        Intrinsics.checkNotNull(websiteLink2, "");
        this.websiteLink = websiteLink2;
    }

    @Override
    public final String toString() {
        // The printed label is ChangeQuoteGraphQL, not the class name, and it embeds the
        // WebsiteLink text.
        return "ChangeQuoteGraphQL(websiteLink=" + this.websiteLink + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is the link's hash, which is the URL's hash, so inputs built from equal URLs
        // hash alike.
        return this.websiteLink.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeQuoteInput)) {
            return false;
        }
        return Intrinsics.areEqual(this.websiteLink, ((ChangeQuoteInput) obj).websiteLink);
    }
}
