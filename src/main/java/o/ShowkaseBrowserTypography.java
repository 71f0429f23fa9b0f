/*
 * Data holder for one typography entry, made of a group, a name, doc text and a Compose TextStyle;
 * equals compares it field by field.
 */
package o;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class ShowkaseBrowserTypography {
    public String typographyGroup;
    public String typographyName;
    private String typographyKDoc;
    /**
     * The fields are public and there is no constructor, so callers fill them in after creation;
     * typographyKDoc is private and is read only by equals.
     */
    public TextStyle textStyle;

    @Override
    public final String toString() {
        return "ShowkaseBrowserTypography(typographyGroup=" + (String) null + ", typographyName=" + (String) null + ", typographyKDoc=" + (String) null + ", textStyle=" + (Object) null + ")";
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        // This is an identity shortcut, and the instanceof check below also rejects null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowkaseBrowserTypography)) {
            return false;
        }
        ShowkaseBrowserTypography showkaseBrowserTypography = (ShowkaseBrowserTypography) obj;
        // Intrinsics.areEqual is null-safe: two null fields count as equal, while a single null
        // field does not.
        if (!Intrinsics.areEqual((Object) this.typographyGroup, (Object) showkaseBrowserTypography.typographyGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.typographyName, (Object) showkaseBrowserTypography.typographyName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.typographyKDoc, (Object) showkaseBrowserTypography.typographyKDoc)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.textStyle, (Object) showkaseBrowserTypography.textStyle)) {
            return false;
        }
        return true;
    }
}
