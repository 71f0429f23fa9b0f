/*
 * Value object holding a type and a slug, both required non-null, with equality and hash code
 * taken from both fields.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedOption {
    public final String slug;
    public final String type;

    public RelatedOption(String type, String slug) {
        // Null arguments fail here, which is what lets hashCode call hashCode on both fields
        // without a null check.
        Intrinsics.checkNotNull(type, "");
        Intrinsics.checkNotNull(slug, "");
        this.type = type;
        this.slug = slug;
    }

    @Override
    public final String toString() {
        String type = this.type;
        String slug = this.slug;
        // The label printed is RelatedOptionGraphQL, not the class name, so searches through
        // logged output must use that text.
        return "RelatedOptionGraphQL(type=" + type + ", slug=" + slug + ")";
    }

    @Override
    public final int hashCode() {
        // Computed as type hash times 31 plus slug hash, matching equals, which compares the same
        // two fields.
        return (this.type.hashCode() * 31) + this.slug.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelatedOption)) {
            return false;
        }
        RelatedOption relatedOption = (RelatedOption) other;
        if (!Intrinsics.areEqual(this.type, relatedOption.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, relatedOption.slug)) {
            return false;
        }
        return true;
    }
}
