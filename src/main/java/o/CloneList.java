/*
 * Builds one public, open declaration member under the shared clone class id for a list whose rows
 * are a ClassSpec. The id is made once in the static block. createItems looks up "Any" from that
 * spec to use as the member's scope, initializes the member and returns it as a one-element list.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class CloneList extends ListBase {
    private static final ClassId CLONE_ID;
    public static final Marker MARKER = new Marker((byte) 0);

    static {
        // Built once when the class loads, so cloneId and every createItems call share the same id
        // object.
        ClassId set = new ClassId("clone", false);
        Checks.checkReturned(set, "");
        CLONE_ID = set;
    }

    public static final ClassId cloneId() {
        return CLONE_ID;
    }

    public CloneList(ListParams parameters, ListRows rows) {
        super(parameters, rows);
        Checks.checkParameter(parameters, "");
        Checks.checkParameter(rows, "");
    }

    @Override // o.ListBase
    public final List<ListItem> createItems() {
        ClassSpec spec = (ClassSpec) this.rows;
        AnnotationHolder.Companion companion = AnnotationHolder.Companion;
        MethodItem item = MethodItem.create(spec, AnnotationHolder.Companion.getEmpty(), CLONE_ID, Member.Kind.DECLARATION, Visibilities.PUBLIC);
        Annotations annotations = this.rows.annotations();
        List list = (List) EmptyLists.EMPTY;
        List list2 = (List) EmptyLists.EMPTY;
        List list3 = (List) EmptyLists.EMPTY;
        // The nested "Any" lookup must find a class; when it does not, Diagnostics.fail runs
        // before the cast below.
        ClassDescriptor firstClass = Resolver.resolve(spec).findNested("Any").firstClass();
        if (firstClass == null) {
            Diagnostics.fail(51);
        }
        // Only the row annotations carry over; the three lists are the shared empty list.
        item.initialize(null, annotations, list, list2, list3, (ClassScope) firstClass, Modality.OPEN, ReleaseFlags.DEFAULT);
        List singletonList = Collections.singletonList(item);
        Checks.checkReturned(singletonList, "");
        return singletonList;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
