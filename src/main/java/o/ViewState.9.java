/*
 * Holds a list of Insurance as its only field. toString, hashCode and equals all derive from that
 * list.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;
import java.util.List;

public final class ViewState {
    public final List<Insurance> content;

    public ViewState(List<Insurance> list) {
        getGroupOfPlatformPermission.extraCallback(list, "");
        this.content = list;
    }

    @Override
    public final String toString() {
        List<Insurance> list = this.content;
        StringBuilder append = new StringBuilder("ViewState(content=").append(list);
        append.append(")");
        return append.toString();
    }

    @Override
    public final int hashCode() {
        // Follows content.hashCode, so two states with equal lists hash alike, which keeps
        // hashCode consistent with equals.
        return this.content.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Any non-ViewState returns false.
        if (this != obj) {
            if (!(obj instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) obj;
            // The content lists are compared through
            // getGroupOfPlatformPermission.onActivityResized.
            if (!getGroupOfPlatformPermission.onActivityResized(this.content, viewState.content)) {
                return false;
            }
            return true;
        }
        return true;
    }
}
