/*
 * Immutable call-to-action value that pairs a content descriptor with an
 * InsuranceAction.CreateFamilyStandaloneHomeSave action. The content is exposed through
 * ICustomTabsCallback and the action as a public field. equals, hashCode and toString all use both
 * fields, so two instances with equal content and action behave as the same key.
 */
package o;

import it.prima.feature.insurance.motor.model.InsuranceAction;

public final class appendValueReduced extends getLocale.onActivityLayout {
    private final getLocale.onActivityLayout.onActivityLayout_2 onActivityLayout;
    public final InsuranceAction.CreateFamilyStandaloneHomeSave onActivityResized;

    public appendValueReduced(getLocale.onActivityLayout.onActivityLayout_2 content, InsuranceAction.CreateFamilyStandaloneHomeSave action) {
        super(null);
        getGroupOfPlatformPermission.extraCallback(content, "");
        getGroupOfPlatformPermission.extraCallback(action, "");
        this.onActivityLayout = content;
        // The content is kept in this class's own field, which the ICustomTabsCallback override
        // returns.
        this.onActivityResized = action;
    }

    @Override // o.getLocale.onActivityLayout
    public final getLocale.onActivityLayout.onActivityLayout_2 ICustomTabsCallback() {
        return this.onActivityLayout;
    }

    @Override
    public final String toString() {
        getLocale.onActivityLayout.onActivityLayout_2 content = this.onActivityLayout;
        InsuranceAction.CreateFamilyStandaloneHomeSave action = this.onActivityResized;
        StringBuilder sb = new StringBuilder("StandaloneHomeFamilyCallToAction(content=");
        sb.append(content);
        sb.append(", action=");
        sb.append(action);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as content*31 + action. Both fields are dereferenced here,
        // so neither may be null.
        return (this.onActivityLayout.hashCode() * 31) + this.onActivityResized.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof appendValueReduced)) {
            return false;
        }
        appendValueReduced other = (appendValueReduced) obj;
        // Fields are compared pairwise with getGroupOfPlatformPermission.onActivityResized, and a
        // mismatch in either one makes the objects unequal.
        if (!getGroupOfPlatformPermission.onActivityResized(this.onActivityLayout, other.onActivityLayout) || !getGroupOfPlatformPermission.onActivityResized(this.onActivityResized, other.onActivityResized)) {
            return false;
        }
        return true;
    }
}
