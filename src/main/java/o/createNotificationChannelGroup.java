/*
 * Holds a time input identified by nodeId with a label, and shows it as TimeInput in toString.
 * Like the text input type it reports nodeId, a list and a set to getParentChannelId, with the
 * list and set read from static fields at construction. Equality and the hash use only nodeId and
 * label.
 */
package o;

import java.util.List;
import java.util.Set;

public final class createNotificationChannelGroup extends getParentChannelId {
    public final isBlockable.onNavigationEvent nodeId;
    public final String label;
    private final List<getNotificationDelegate> listItems = (List) getPinItemRequest.ICustomTabsCallback;
    private final Set<isBlockable> setItems;

    /**
     * Both arguments go through getGroupOfPlatformPermission.extraCallback before the parent is
     * built with null.
     */
    public createNotificationChannelGroup(isBlockable.onNavigationEvent nodeId, String label) {
        getGroupOfPlatformPermission.extraCallback(nodeId, "");
        getGroupOfPlatformPermission.extraCallback(label, "");
        super(null);
        this.nodeId = nodeId;
        this.label = label;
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
        isBlockable.onNavigationEvent nodeId = this.nodeId;
        String label = this.label;
        StringBuilder sb = new StringBuilder("TimeInput(nodeId=");
        sb.append(nodeId);
        sb.append(", label=");
        sb.append(label);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // For a nodeId hash of 2 and a label hash of 5 this gives 2*31 + 5 = 67.
        return (this.nodeId.hashCode() * 31) + this.label.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof createNotificationChannelGroup)) {
            return false;
        }
        createNotificationChannelGroup other = (createNotificationChannelGroup) obj;
        if (!getGroupOfPlatformPermission.onActivityResized(this.nodeId, other.nodeId)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.label, other.label)) {
            return false;
        }
        return true;
    }
}
