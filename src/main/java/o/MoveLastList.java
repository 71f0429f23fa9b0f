/*
 * Produces at most one item for a list whose rows are a ListPosition, chosen by that position's
 * function class family. Function and SuspendFunction each become one item through
 * ListMove.Companion.toItem and differ only in its boolean flag. Any other family yields the
 * shared empty list.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class MoveLastList extends ListBase {
    public MoveLastList(ListParams parameters, ListPosition rows) {
        super(parameters, rows);
        Checks.checkParameter(parameters, "");
        Checks.checkParameter(rows, "");
    }

    @Override // o.ListBase
    public final List<ListItem> createItems() {
        ListRows rows = this.rows;
        Checks.checkExpression(rows, "");
        FunctionClassId classId = ((ListPosition) rows).classId;
        if (Checks.areEqual(classId, FunctionClassId.Function.INSTANCE)) {
            ListMove.Companion moveItem = ListMove.Companion;
            List<ListItem> singletonList = Collections.singletonList(ListMove.Companion.toItem((ListPosition) this.rows, false));
            Checks.checkReturned(singletonList, "");
            return singletonList;
        } else if (!Checks.areEqual(classId, FunctionClassId.SuspendFunction.INSTANCE)) {
            return (List) EmptyLists.EMPTY;
        } else {
            ListMove.Companion moveItem2 = ListMove.Companion;
            // Same conversion as the Function case, but with the flag set to true.
            List<ListItem> singletonList2 = Collections.singletonList(ListMove.Companion.toItem((ListPosition) this.rows, true));
            Checks.checkReturned(singletonList2, "");
            return singletonList2;
        }
    }
}
