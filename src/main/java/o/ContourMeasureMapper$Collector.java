/*
 * Collects items from a ContourMeasureMapper into a shared map keyed by addPath. The two callback
 * methods build an addPath from the name's onActivityLayout string and str, then wrap it in a
 * Segment or a plain ContourCollector. Both inner collectors pass each id and source pair to
 * mapper.extraCallbackWithResult along with a target list, and that list receives the items. A
 * ContourCollector publishes its own list into groups only in extraCallback(). A Segment writes
 * straight into the list stored under an indexed path.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContourMeasureMapper$Collector implements rCubicTo.ICustomTabsCallback {
    final ContourMeasureMapper mapper;
    /**
     * Result map from addPath to the list of items gathered for it. It is filled by the inner
     * collectors as a side effect, not returned.
     */
    final HashMap groups;
    private rCubicTo to;
    private HashMap firstGroups;
    private HashMap secondGroups;

    ContourMeasureMapper$Collector(ContourMeasureMapper mapper, HashMap groups, rCubicTo to, HashMap firstGroups, HashMap secondGroups) {
        this.mapper = mapper;
        this.groups = groups;
        this.to = to;
        this.firstGroups = firstGroups;
        this.secondGroups = secondGroups;
    }

    /**
     * Returns a Segment, which adds indexed sub-paths. The extraCallback method below returns a
     * plain ContourCollector built from a path derived the same way.
     */
    @Override
    public final rCubicTo.extraCallback onActivityResized(isPivotExplicitlySet name, String str) {
        getGroupOfPlatformPermission.extraCallback(name, "");
        getGroupOfPlatformPermission.extraCallback(str, "");
        addPath.ICustomTabsCallback companion = addPath.onActivityLayout;
        String nameValue = name.onActivityLayout;
        if (nameValue == null) {
            isPivotExplicitlySet.onActivityResized(1);
        }
        getGroupOfPlatformPermission.onActivityResized(nameValue, "");
        return (rCubicTo.extraCallback) new Segment(addPath.ICustomTabsCallback.extraCallbackWithResult(nameValue, str));
    }

    @Override
    public final rCubicTo.onActivityResized extraCallback(isPivotExplicitlySet name, String str) {
        getGroupOfPlatformPermission.extraCallback(name, "");
        getGroupOfPlatformPermission.extraCallback(str, "");
        addPath.ICustomTabsCallback companion = addPath.onActivityLayout;
        String nameValue = name.onActivityLayout;
        if (nameValue == null) {
            isPivotExplicitlySet.onActivityResized(1);
        }
        getGroupOfPlatformPermission.onActivityResized(nameValue, "");
        addPath path = addPath.ICustomTabsCallback.onActivityLayout(nameValue, str);
        return (rCubicTo.onActivityResized) new ContourCollector(path);
    }

    /**
     * Each index gets its own list in groups, keyed by the path built from getPath() and that
     * index.
     */
    public final class Segment extends ContourCollector implements rCubicTo.extraCallback {
        private ContourMeasureMapper$Collector collector;

        public Segment(addPath addpath) {
            getGroupOfPlatformPermission.extraCallback(addpath, "");
            this.collector = ContourMeasureMapper$Collector.this;
            super(addpath);
        }

        @Override
        public final rCubicTo.onActivityLayout onActivityResized(int i, getRotationY id, replaceOrThrow source) {
            getGroupOfPlatformPermission.extraCallback(id, "");
            getGroupOfPlatformPermission.extraCallback(source, "");
            addPath.ICustomTabsCallback companion = addPath.onActivityLayout;
            // Example: two calls with i = 3 build the same key and share one list, while i = 4
            // gets a separate list.
            addPath indexedPath = addPath.ICustomTabsCallback.onActivityResized(getPath(), i);
            // Reuses the list already stored for the indexed path
            List list = (List) this.collector.groups.get(indexedPath);
            // The list is registered before the mapper call, so the key exists in groups even if
            // nothing is added to it. ContourCollector behaves differently and skips empty lists.
            if (list == null) {
                list = (List) new ArrayList<>();
                ((Map) this.collector.groups).put(indexedPath, list);
            }
            return this.collector.mapper.extraCallbackWithResult(id, source, list);
        }
    }

    public class ContourCollector implements rCubicTo.onActivityResized {
        private ContourMeasureMapper$Collector collector;
        private final addPath path;
        /**
         * Filled by onActivityLayout calls and published to groups only by extraCallback().
         */
        private final ArrayList items;

        public ContourCollector(addPath addpath) {
            getGroupOfPlatformPermission.extraCallback(addpath, "");
            this.collector = ContourMeasureMapper$Collector.this;
            this.path = addpath;
            this.items = new ArrayList<>();
        }

        protected final addPath getPath() {
            return this.path;
        }

        @Override
        public final rCubicTo.onActivityLayout onActivityLayout(getRotationY id, replaceOrThrow source) {
            getGroupOfPlatformPermission.extraCallback(id, "");
            getGroupOfPlatformPermission.extraCallback(source, "");
            return this.collector.mapper.extraCallbackWithResult(id, source, (List) this.items);
        }

        /**
         * Call this after all onActivityLayout calls for the path. The map holds this same list
         * instance, so items added later still show up under the path.
         */
        @Override
        public final void extraCallback() {
            // Keeps the collected items only when there are any
            if (!((Collection) this.items).isEmpty()) {
                ((Map) this.collector.groups).put(this.path, this.items);
            }
        }
    }
}
