/*
 * Wraps a nested value that holds one URL string. The outer and nested classes each build equals,
 * hashCode and toString from their single field, so two wrappers are equal exactly when their URLs
 * are equal strings.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DesugarCollectionsUnmodifiableList {
    public final onActivityLayout websiteLink;

    public DesugarCollectionsUnmodifiableList(onActivityLayout websiteLink) {
        super();
        // The wrapper, and inside it the URL, are null-checked at construction, so neither
        // hashCode dereferences null.
        Intrinsics.checkNotNullParameter(websiteLink, "");
        this.websiteLink = websiteLink;
    }

    @Override
    public final String toString() {
        return "RescheduleCoveragesGraphQL(websiteLink=" + this.websiteLink + ")";
    }

    @Override
    public final int hashCode() {
        return this.websiteLink.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DesugarCollectionsUnmodifiableList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.websiteLink, ((DesugarCollectionsUnmodifiableList)object).websiteLink)) {
            return false;
        }

        return true;
    }

    /**
     * Nested URL holder; its hashCode is the String hash of the URL, which the outer hashCode
     * returns unchanged.
     */
    public static final class onActivityLayout {
        public final String url;

        public onActivityLayout(String url) {
            super();
            Intrinsics.checkNotNullParameter(url, "");
            this.url = url;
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
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Null and any object that is not this nested type are unequal.
            if (object instanceof DesugarCollectionsUnmodifiableList.onActivityLayout) {
                if (Intrinsics.areEqual(this.url, ((onActivityLayout) object).url)) {
                    return true;
                }
                return false;
            }
            return false;
        }
    }
}
