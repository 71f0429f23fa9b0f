/*
 * Groups widgets into numbered nodes with an orientation, merges nodes by copying their children
 * into a target, and measures a group of widgets in a shared system. Each instance takes the next
 * value of a static counter as its id. mergeInto writes that id into each child, and link later
 * uses it to find the target in a list. compute adds the first widget's parent and all widgets to
 * the system and runs it. It then records weakly held edges and returns the parent's span in one
 * direction.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class GraphNode {
    /**
     * Shared by all instances; each construction takes the current value and then increments it,
     * so ids run 0, 1, 2 in creation order.
     */
    private static int nextId;
    private boolean visited = false;
    private ArrayList<WeakEdge> edges = null;
    /**
     * Public list that toString reads through each child's onTransact field, and that mergeInto
     * copies into the target.
     */
    public ArrayList<putString> children = new ArrayList<>();
    /**
     * 0 prints as Horizontal, 1 as Vertical and 2 as Both; link passes it to mergeInto as the
     * direction, where only 0 is handled differently from the rest.
     */
    public int orientation;
    /**
     * -1 means no merge target is recorded yet; mergeInto sets it, and link acts only when it is
     * not -1.
     */
    private int targetId = -1;
    int id = nextId++;

    public GraphNode(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        int type = this.orientation;
        // Example: orientation 1, id 7 and children whose onTransact values are a and b give
        // "Vertical [7] < a b >".
        String str = ((type == 0 ? "Horizontal" : type == 1 ? "Vertical" : type == 2 ? "Both" : "Unknown") + " [" + this.id) + "] <";
        Iterator<putString> it = this.children.iterator();
        while (it.hasNext()) {
            str = (str + " ") + it.next().onTransact;
        }
        return str + " >";
    }

    /**
     * Children already in target are not added twice, but every child, new or not, gets target.id
     * written into onPostMessage when direction is 0, or into ITrustedWebActivityCallbackStub
     * otherwise; this node's own children list is left as it was.
     */
    public final void mergeInto(int direction, GraphNode target) {
        Iterator<putString> it = this.children.iterator();
        while (it.hasNext()) {
            putString next = it.next();
            if (!target.children.contains(next)) {
                target.children.add(next);
            }
            if (direction == 0) {
                next.onPostMessage = target.id;
            } else {
                next.ITrustedWebActivityCallbackStub = target.id;
            }
        }
        this.targetId = target.id;
    }

    public final void link(ArrayList<GraphNode> list) {
        int size = this.children.size();
        // Merges again only when a target is recorded and this node still has children; the target
        // is matched by id, so each list entry with that id triggers a merge.
        if (this.targetId != -1 && size > 0) {
            for (int i = 0; i < list.size(); i++) {
                GraphNode node = list.get(i);
                if (this.targetId == node.id) {
                    mergeInto(this.orientation, node);
                }
            }
        }
        // A node with no children takes itself out of the list it was given, so that list shrinks
        // by one.
        if (size == 0) {
            list.remove(this);
        }
    }

    /**
     * widgets must be non-empty and the first widget's onSessionEnded must be a putLong, or get(0)
     * or the cast throws.
     */
    public final int compute(accesssetBuildConfigInstantiablecp system, ArrayList<putString> widgets, int direction) {
        putLong parent = (putLong) widgets.get(0).onSessionEnded;
        // system.extraCallback() is called before anything is added and again just before each
        // return.
        system.extraCallback();
        parent.extraCallbackWithResult(system, false);
        for (int i = 0; i < widgets.size(); i++) {
            widgets.get(i).extraCallbackWithResult(system, false);
        }
        // The removeGdprKeys step runs only for the direction being measured, and only when the
        // parent's matching count field is positive.
        if (direction == 0 && parent.getSmallIconBitmap > 0) {
            removeGdprKeys.onActivityResized(parent, system, widgets, 0);
        }
        if (direction == 1 && parent.INotificationSideChannelStub > 0) {
            removeGdprKeys.onActivityResized(parent, system, widgets, 1);
        }
        // A failure while running the system is printed and swallowed; edges and the result are
        // still built from whatever values the variables then hold.
        try {
            system.extraCallbackWithResult();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // edges is replaced on each call, so it reflects only the latest compute.
        this.edges = new ArrayList<>();
        for (int i = 0; i < widgets.size(); i++) {
            this.edges.add(new WeakEdge(widgets.get(i), direction));
        }
        if (direction == 0) {
            accesssetPrintercp startVariable = parent.newSessionWithExtras.onMinimized;
            // Each position is rounded by adding 0.5 before the int cast, and a missing variable
            // counts as 0; for example, start 10.3 and end 120.6 become 10 and 121, so the result
            // is 111.
            int start = startVariable != null ? (int) (startVariable.onActivityLayout + 0.5f) : 0;
            accesssetPrintercp endVariable = parent.IEngagementSignalsCallbackDefault.onMinimized;
            int end = endVariable != null ? (int) (endVariable.onActivityLayout + 0.5f) : 0;
            system.extraCallback();
            return end - start;
        }
        // Any direction other than 0 uses onVerticalScrollEvent and onUnminimized as start and
        // end.
        accesssetPrintercp startVariable = parent.onVerticalScrollEvent.onMinimized;
        int start = startVariable != null ? (int) (startVariable.onActivityLayout + 0.5f) : 0;
        accesssetPrintercp endVariable = parent.onUnminimized.onMinimized;
        int end = endVariable != null ? (int) (endVariable.onActivityLayout + 0.5f) : 0;
        system.extraCallback();
        return end - start;
    }

    /**
     * Snapshot of one widget's five rounded positions; the widget itself is held through a
     * WeakReference, so the edge does not keep it reachable.
     */
    class WeakEdge {
        private WeakReference<putString> ref;
        private int horizontalStart;
        private int verticalStart;
        private int horizontalEnd;
        private int verticalEnd;
        private int extraPosition;
        private int direction;

        public WeakEdge(putString widget, int direction) {
            this.ref = new WeakReference<>(widget);
            accesssetPrintercp horizontalStartVariable = widget.newSessionWithExtras.onMinimized;
            this.horizontalStart = horizontalStartVariable != null ? (int) (horizontalStartVariable.onActivityLayout + 0.5f) : 0;
            accesssetPrintercp verticalStartVariable = widget.onVerticalScrollEvent.onMinimized;
            this.verticalStart = verticalStartVariable != null ? (int) (verticalStartVariable.onActivityLayout + 0.5f) : 0;
            accesssetPrintercp horizontalEndVariable = widget.IEngagementSignalsCallbackDefault.onMinimized;
            this.horizontalEnd = horizontalEndVariable != null ? (int) (horizontalEndVariable.onActivityLayout + 0.5f) : 0;
            accesssetPrintercp verticalEndVariable = widget.onUnminimized.onMinimized;
            this.verticalEnd = verticalEndVariable != null ? (int) (verticalEndVariable.onActivityLayout + 0.5f) : 0;
            accesssetPrintercp extraVariable = widget.ICustomTabsCallbackStub.onMinimized;
            this.extraPosition = extraVariable != null ? (int) (extraVariable.onActivityLayout + 0.5f) : 0;
            this.direction = direction;
        }
    }
}
