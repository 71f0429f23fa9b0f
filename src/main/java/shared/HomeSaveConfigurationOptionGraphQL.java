/*
 * Immutable value that pairs a slug with an option configuration type; equality, hashing and the
 * text form are all built from those two strings. The constructor rejects null for either string,
 * so hashCode can call them directly.
 */
package shared;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSaveConfigurationOptionGraphQL
{
    public final String slug;
    public final String optionConfigurationType;

    @Override
    public final String toString() {
        final String slug = this.slug;
        final String optionConfigurationType = this.optionConfigurationType;
        return "HomeSaveConfigurationOptionGraphQL(slug=" + slug + ", optionConfigurationType=" + optionConfigurationType + ")";
    }

    @Override
    public final int hashCode() {
        // The slug hash times 31 plus the type hash; for example, hashes 2 and 5 give 2*31+5 = 67.
        return this.slug.hashCode() * 31 + this.optionConfigurationType.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference skips the field checks and falls through to true.
        if (this != o) {
            if (!(o instanceof HomeSaveConfigurationOptionGraphQL)) {
                return false;
            }
            final HomeSaveConfigurationOptionGraphQL homeSaveConfigurationOptionGraphQL = (HomeSaveConfigurationOptionGraphQL)o;
            // Both strings must match, so a differing slug alone returns false.
            if ( !Intrinsics.areEqual(this.slug, homeSaveConfigurationOptionGraphQL.slug) || !Intrinsics.areEqual(this.optionConfigurationType, homeSaveConfigurationOptionGraphQL.optionConfigurationType)) {
                return false;
            }
        }
        return true;
    }

    public HomeSaveConfigurationOptionGraphQL(final String slug, final String optionConfigurationType) {
        super();
        Intrinsics.checkNotNull(slug, "");
        Intrinsics.checkNotNull(optionConfigurationType, "");
        this.slug = slug;
        this.optionConfigurationType = optionConfigurationType;
    }
}
