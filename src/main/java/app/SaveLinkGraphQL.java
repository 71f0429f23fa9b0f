/*
 * Value type holding a details page whose only content is a URL. Both levels derive their
 * equality, hash and text form from their single field, so two instances are equal exactly when
 * their URLs are equal.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class SaveLinkGraphQL {
    public final DetailsPage detailsPage;

    public static final class DetailsPage {
        public final String url;

        /**
         * checkNotNullParameter throws on null before the field is set, so hashCode can call
         * url.hashCode without a null test.
         */
        public DetailsPage(String url) {
            Intrinsics.checkNotNullParameter(url, "");
            this.url = url;
        }

        @Override
        public final String toString() {
            return "DetailsPage(url=" + this.url + ")";
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DetailsPage)) {
                return false;
            }
            DetailsPage detailsPage = (DetailsPage) other;
            // areEqual would also accept two nulls, but the constructor keeps url non-null.
            if (!Intrinsics.areEqual(this.url, detailsPage.url)) {
                return false;
            }
            return true;
        }
    }

    public SaveLinkGraphQL(DetailsPage detailsPage) {
        Intrinsics.checkNotNullParameter(detailsPage, "");
        this.detailsPage = detailsPage;
    }

    @Override
    public final String toString() {
        return "SaveLinkGraphQL(detailsPage=" + this.detailsPage + ")";
    }

    @Override
    public final int hashCode() {
        // Delegates to DetailsPage.hashCode, so this hash equals the URL string's hash.
        return this.detailsPage.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveLinkGraphQL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailsPage, ((SaveLinkGraphQL) other).detailsPage)) {
            return false;
        }
        return true;
    }
}
