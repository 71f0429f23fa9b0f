/*
 * Holds a text input identified by nodeId, with a label and a hint, and shows it as TextInput in
 * toString. It reports nodeId, a list and a set through the getParentChannelId overrides. The list
 * and the set are read at construction from static fields on getPinItemRequest and
 * getAllPackageInstallerSessions, not taken from constructor arguments. Equality and the hash use
 * only nodeId, label and hint.
 */
package o;

import java.util.List;
import java.util.Set;

public final class createNotificationChannel extends getParentChannelId {
    public final isBlockable.onRelationshipValidationResult nodeId;
    public final String label;
    private final List<getNotificationDelegate> listItems = (List) getPinItemRequest.ICustomTabsCallback;
    private final Set<isBlockable> setItems;
    public final String hint;

    /**
     * Each argument is passed to getGroupOfPlatformPermission.extraCallback before super(null)
     * runs, so the parent always receives null.
     */
    public createNotificationChannel(isBlockable.onRelationshipValidationResult nodeId, String label, String hint) {
        getGroupOfPlatformPermission.extraCallback(nodeId, "");
        getGroupOfPlatformPermission.extraCallback(label, "");
        getGroupOfPlatformPermission.extraCallback(hint, "");
        super(null);
        this.nodeId = nodeId;
        this.label = label;
        this.hint = hint;
        this.setItems = (Set) getAllPackageInstallerSessions.extraCallbackWithResult;
    }

    @Override
    public final isBlockable ICustomTabsCallback() {
        return this.nodeId;
    }

    @Override
    public final List<getNotificationDelegate> extraCallback() {
        return this.listItems;
    }

    @Override
    public final Set<isBlockable> onActivityResized() {
        return this.setItems;
    }

    @Override
    public final String toString() {
        isBlockable.onRelationshipValidationResult nodeId = this.nodeId;
        String label = this.label;
        String hint = this.hint;
        StringBuilder sb = new StringBuilder("TextInput(nodeId=");
        sb.append(nodeId);
        sb.append(", label=");
        sb.append(label);
        sb.append(", hint=");
        sb.append(hint);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31, as (a*31 + b)*31 + c with int wraparound;
        // hashes 1, 2 and 3 give (31 + 2)*31 + 3 = 1026.
        return (((this.nodeId.hashCode() * 31) + this.label.hashCode()) * 31) + this.hint.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof createNotificationChannel)) {
            return false;
        }
        createNotificationChannel other = (createNotificationChannel) obj;
        if (!getGroupOfPlatformPermission.onActivityResized(this.nodeId, other.nodeId)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.label, other.label)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.hint, other.hint)) {
            return false;
        }
        return true;
    }
}
